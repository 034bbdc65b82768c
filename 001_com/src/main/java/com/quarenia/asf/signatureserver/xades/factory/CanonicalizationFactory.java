package com.quarenia.asf.signatureserver.xades.factory;

import com.quarenia.asf.signatureserver.xades.jaxball.Transform;

/**
 * Interfaz que deben implementar las fabricas concretas de canonicalizacion.
 */
public interface CanonicalizationFactory {

    /**
     * Inicializa el canonicalizador
     */
    public void init();

    /**
     * Canonicaliza el documento xml
     * @param data <code>java.lang.Object</code> que contiene un dato.
     * @param transform <code>Transform</code> con el tipo de
     * transformacion a aplicar.
     * @param encoding Codificacion caracteres de entrada
     * @return Array de bytes canonicalizado
     */
    public byte[] canonicalize(Object data, Transform transform, String encoding);
}
