package com.quarenia.asf.signatureserver.pdf;

import com.quarenia.asf.websigner.util.Util;

import java.applet.Applet;

import netscape.javascript.JSObject;

/**
 * Holds the visible signature's rectangle, page, signer text, font and background image. Any field
 * may be null: the no-argument constructor leaves all of them unset, and getSignatureAppearance
 * fills only the values it finds.
 */
public class SignatureAppearance {

    private Integer leftLowerCornerX;
    private Integer leftLowerCornerY;
    private Integer rightUpperCornerX;
    private Integer rightUpperCornerY;
    private Integer page;
    /*
     * Fuente de letras admitidas: - Courier - Courier-Bold - Courier-Oblique -
     * Courier-BoldOblique - Helvetica - Helvetica-Bold - Helvetica-Oblique -
     * Helvetica-BoldOblique - Times-Roman - Times-Bold - Times-Italic -
     * Times-BoldItalic - Symbol - ZapfDingbats
     */
    private String fontName;
    private Float fontSize;
    private String signerName;
    private String imageBackground;
    // Tamaño de letra por defecto
    public final static int DEFAULTSIZE = 12;
    /**
     * setFontName stores any string without checking it against these names. These constants are
     * the values listed in its javadoc.
     */
    public final static String COURIER = "Courier";
    public final static String COURIER_BOLD = "Courier-Bold";
    public final static String COURIER_OBLIQUE = "Courier-Oblique";
    public final static String COURIER_BOLDOBLIQUE = "Courier-BoldOblique";
    public final static String HELVETICA = "Helvetica";
    public final static String HELVETICA_BOLD = "Helvetica-Bold";
    public final static String HELVETICA_OBLIQUE = "Helvetica-Oblique";
    public final static String HELVETICA_BOLDOBLIQUE = "Helvetica-BoldOblique";
    public final static String TIMES_ROMAN = "Times-Roman";
    public final static String TIMES_BOLD = "Times-Bold";
    public final static String TIMES_ITALIC = "Times-Italic";
    public final static String TIMES_BOLDITALIC = "Times-BoldItalic";
    public final static String SYMBOL = "Symbol";
    public final static String ZAPFDINGBATS = "ZapfDingbats";
    /**
     * One pending override shared by every caller in the class loader. setNextSA sets it, and the
     * next getSignatureAppearance call takes it and clears it.
     */
    private static SignatureAppearance nextSignatureAppearance = null;

    /**
     * @param leftLowerCornerX
     *            origen X del rectangulo firma/apariencia Debe ser del tipo lower left
     *            corner X
     * @param leftLowerCornerY
     *            origen Y del rectangulo firma/apariencia Debe ser del tipo lower left
     *            corner Y
     * @param rightUpperCornerX
     *            destino X del rectangulo firma/apariencia Debe ser del tipo upper right
     *            corner X
     * @param rightUpperCornerY
     *            destino Y del rectangulo firma/apariencia Debe ser del tipo upper right
     *            corner Y
     * @param page
     *            Número de pagina en la que se pondra la firma
     * @param signerName
     *            Nombre del firmante.
     * @param fontName
     *            Fuente utilizada para el firmante
     * @param fontSize
     *            Tamaño de fuente del firmante
     * @param imageBackground
     *            Imagen para poner de fondo
     */
    public SignatureAppearance(Integer leftLowerCornerX, Integer leftLowerCornerY,
            Integer rightUpperCornerX, Integer rightUpperCornerY, final Integer page,
            final String signerName, final String fontName, final Float fontSize,
            final String imageBackground) {

        this.leftLowerCornerX = leftLowerCornerX;
        this.leftLowerCornerY = leftLowerCornerY;
        this.rightUpperCornerX = rightUpperCornerX;
        this.rightUpperCornerY = rightUpperCornerY;
        this.page = page;
        this.signerName = signerName;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.imageBackground = imageBackground;

    }

    /**
     * Crea un objeto SignatureAppearance vacio.
     */
    public SignatureAppearance() {
    }

    /**
     * Indica la coordenada X del rectangulo firma/apariencia definido con punto
     * izquierdo inferior
     * 
     * @return Coordenada x del punto izquierdo inferior.
     */
    public Integer getLeftLowerCornerX() {
        return leftLowerCornerX;
    }

    /**
     * Asigna la coordenada X del rectangulo firma/apariencia definido con punto
     * izquierdo inferior
     * 
     * @param lowerLeftX Coordenada x del punto izquierdo inferior
     */
    public void setLeftLowerCornerX(Integer lowerLeftX) {
        this.leftLowerCornerX = lowerLeftX;
    }

    /**
     * Indica la coordenada Y del rectangulo firma/apariencia definido con punto
     * izquiero inferior
     * 
     * @return Coordenada y del punto izquierdo inferior.
     */
    public Integer getLeftLowerCornerY() {
        return leftLowerCornerY;
    }

    /**
     * Asigna la coordenada Y del rectangulo firma/apariencia definido con punto
     * izquierdo inferior
     * 
     * @param lowerLeftY Coordenada y del punto izquierdo inferior
     */

    public void setLeftLowerCornerY(Integer lowerLeftY) {
        this.leftLowerCornerY = lowerLeftY;
    }

    /**
     * Indica la coordenada X del rectangulo firma/apariencia definido con punto
     * derecho superior
     * 
     * @return Coordenada x del punto derecho superior.
     */
    public Integer getRightUpperCornerX() {
        return rightUpperCornerX;
    }

    /**
     * Asigna la coordenada X del rectangulo firma/apariencia definido con punto
     * derecho superior
     * 
     * @param upperRightX Coordenada x del punto derecho superior
     */
    public void setRightUpperCornerX(Integer upperRightX) {
        this.rightUpperCornerX = upperRightX;
    }

    /**
     * Indica la coordenada Y del rectangulo firma/apariencia definido con punto
     * derecho superior
     * 
     * @return Coordenada y del punto derecho superior.
     */
    public Integer getRightUpperCornerY() {
        return rightUpperCornerY;
    }

    /**
     * Asigna la coordenada Y del rectangulo firma/apariencia definido con punto
     * derecho superior
     * 
     * @param upperRightY Coordenada y del punto derecho superior
     */
    public void setRightUpperCornerY(Integer upperRightY) {
        this.rightUpperCornerY = upperRightY;
    }

    /**
     * Indica la página del documento en la que insertar el rectángulo representante
     * de la apariencia.
     * 
     * @return Número de página.
     */
    public Integer getPage() {
        return page;
    }

    /**
     * Establece la página del documento en la que insertar el rectángulo representante
     * de la apariencia.
     * 
     * @param page Número de página.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * Indica el nombre del firmante que sea mostrará en la firma/apariencia
     * 
     * @return Nombre del firmante
     */
    public String getSignerName() {
        return signerName;
    }

    /**
     * Establece el nombre del firmante que sea mostrará en la firma/apariencia
     * 
     * @param signerName Nombre del firmante
     */
    public void setSignerName(String signerName) {
        this.signerName = signerName;
    }

    /**
     * Indica el tamaño de fuente del firmante
     * 
     * @return Tamaño de fuente del firmante
     */
    public Float getFontSize() {
        return fontSize;
    }

    /**
     * Establece el tamaño de fuente el firmante
     * 
     * @param fontSize Tamaño de fuente del firmante
     */
    public void setFontSize(Float fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Indica el tipo de fuente del firmante
     * 
     * @return Tipo de fuente del firmante
     */
    public String getFontName() {
        return fontName;
    }

    /**
     * Establece el tipo de fuente del firmante.
     * <ul>
     * <li>SignatureAppearance.COURIER
     * <li>SignatureAppearance.COURIER_BOLD
     * <li>SignatureAppearance.COURIER_OBLIQUE
     * <li>SignatureAppearance.COURIER_BOLDOBLIQUE
     * <li>SignatureAppearance.HELVETICA
     * <li>SignatureAppearance.HELVETICA_BOLD
     * <li>SignatureAppearance.HELVETICA_OBLIQUE
     * <li>SignatureAppearance.HELVETICA_BOLDOBLIQUE
     * <li>SignatureAppearance.TIMES_ROMAN
     * <li>SignatureAppearance.TIMES_BOLD
     * <li>SignatureAppearance.TIMES_ITALIC
     * <li>SignatureAppearance.TIMES_BOLDITALIC
     * <li>SignatureAppearance.SYMBOL
     * <li>SignatureAppearance.ZAPFDINGBATS
     * </ul>
     * 
     * @param fontName Tipo de fuente del firmante
     */
    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    /**
     * Indica la imagen de fondo del rectangulo firma/apariencia
     * 
     * @return Nombre de la imagen de fondo.
     */
    public String getImageBackground() {
        return imageBackground;
    }

    /**
     * Asigna la imagen de fondo del rectangulo firma/apariencia
     * 
     * @param imageBackground Nombre de la imagen de fondo.
     */
    public void setImageBackground(String imageBackground) {
        this.imageBackground = imageBackground;
    }

    /**
     * Queues sa for the next getSignatureAppearance call, which then skips reading the page.
     * Passing null cancels a pending value.
     */
    public static void setNextSA(SignatureAppearance sa) {
        nextSignatureAppearance = sa;
    }

    /**
     * Returns the queued appearance if there is one; otherwise builds one from the page's
     * JavaScript object objPdfSignatureAppearance. Any Throwable is logged and turned into null,
     * so callers must treat null as "no appearance".
     */
    public static SignatureAppearance getSignatureAppearance(Applet applet) {
        if (nextSignatureAppearance != null) {
            final SignatureAppearance retorno = nextSignatureAppearance;
            // Cleared before returning so the override applies to exactly one call.
            nextSignatureAppearance = null;
            return retorno;
        }

        try {
            final SignatureAppearance signatureAppearance = new SignatureAppearance();

            // the host (browser) gives the page's window as its applet context
            final JSObject window = (JSObject) applet.getAppletContext();
            // If the window has no such member, this cast or the next getMember calls throw, and
            // the method returns null.
            JSObject ap = (JSObject)window.getMember("objPdfSignatureAppearance");

            final Integer iLeftLowerCornerX = toInteger(ap.getMember("iLeftLowerCornerX"));
            final Integer iLeftLowerCornerY = toInteger(ap.getMember("iLeftLowerCornerY"));
            final Integer iRightUpperCornerX = toInteger(ap.getMember("iRightUpperCornerX"));
            final Integer iRightUpperCornerY = toInteger(ap.getMember("iRightUpperCornerY"));
            final Integer iPage = toInteger(ap.getMember("iPage"));
            // A null member throws here, and the whole appearance is discarded rather than just
            // this field.
            final String sSignerName = ap.getMember("sSignerName").toString();
            final String sFontName = ap.getMember("sFontName").toString();
            // Font size may arrive as String, Double, Float or Integer; any other type leaves it
            // null. For example, 12 as a Double becomes 12.0f.
            Object value = ap.getMember("fFontSize");
            Float fFontSize = null;
            if (value instanceof String) {
                // Non-numeric text throws NumberFormatException, which the catch below turns into
                // a null result.
                fFontSize = new Float((String)value);
            } else if (value instanceof Double) {
                fFontSize = new Float(((Double)value).doubleValue());
            } else if (value instanceof Float) {
                fFontSize = (Float)value;
            } else if (value instanceof Integer) {
                fFontSize = new Float(((Integer)value).floatValue());
            }

            final String sImageBackGroud = ap.getMember("sImageBackGroud").toString();

            // The rectangle is applied only when all four corners are present. If one is missing,
            // none is set, so a partial rectangle never reaches the object.
            if (iLeftLowerCornerX != null && !iLeftLowerCornerX.equals("")
                    && iLeftLowerCornerY != null && !iLeftLowerCornerY.equals("")
                    && iRightUpperCornerX != null && !iRightUpperCornerX.equals("")
                    && iRightUpperCornerY != null && !iRightUpperCornerY.equals("")) {
                signatureAppearance.setLeftLowerCornerX(iLeftLowerCornerX);
                signatureAppearance.setLeftLowerCornerY(iLeftLowerCornerY);
                signatureAppearance.setRightUpperCornerX(iRightUpperCornerX);
                signatureAppearance.setRightUpperCornerY(iRightUpperCornerY);
            }

            // The page defaults to 1 when it is absent or of an unconverted type.
            if (iPage != null && !iPage.equals("")) {
                signatureAppearance.setPage(iPage);
            } else {
                signatureAppearance.setPage(new Integer("1"));
            }
            if (sSignerName != null && !sSignerName.equals("")) {
                signatureAppearance.setSignerName(sSignerName);
            }
            if (sFontName != null && !sFontName.equals("")) {
                signatureAppearance.setFontName(sFontName);
            }

            if (fFontSize != null && !fFontSize.equals("")) {
                signatureAppearance.setFontSize(fFontSize);
            }

            // Text ending in "undefined" is dropped as unset, so an unset script property that
            // arrives as that text leaves the background null.
            if (sImageBackGroud != null && !sImageBackGroud.equals("")
                    && !sImageBackGroud.endsWith("undefined")) {
                signatureAppearance.setImageBackground(sImageBackGroud);
            }

            // Fields not set above stay null. A missing font size is not replaced by DEFAULTSIZE
            // here.
            return signatureAppearance;
        } catch (Throwable t) {
            Util.log(Util.ERROR, "SignatureAppearance", "getSignatureAppearance",
                    "No se tiene en cuenta la apariencia");
            return null;
        }
    }

    /**
     * Dot-joined fields in constructor order, with null shown as "null", e.g.
     * "10.20.200.80.1.null.Helvetica.12.0.null". The float's own dot means the result cannot be
     * split back on ".".
     */
    public String toString() {
        return leftLowerCornerX + "." + leftLowerCornerY + "." + rightUpperCornerX + "."
                + rightUpperCornerY + "." + page + "." + signerName + "." + fontName + "."
                + fontSize + "." + imageBackground;
    }

    /**
     * Converts a script-bridge value to Integer, truncating toward zero: "12.7" or 12.7 gives 12,
     * and -3.9 gives -3. Strings are parsed through Double, so "12.5" is accepted, but non-numeric
     * text throws NumberFormatException. Doubles and floats outside int range saturate at
     * Integer.MIN_VALUE/MAX_VALUE, and NaN gives 0. Null or any other type gives null.
     */
    private static Integer toInteger(final Object obj) {
        Integer retorno = null;
        if (obj instanceof String) {
            retorno = new Integer(new Double((String)obj).intValue());
        } else if (obj instanceof Double) {
            retorno = new Integer(((Double)obj).intValue());
        } else if (obj instanceof Float) {
            retorno = new Integer(((Float)obj).intValue());
        } else if (obj instanceof Integer) {
            retorno = (Integer)obj;
        }
        return retorno;
    }

    /**
     * Same type rules as the inline font-size conversion. A Double loses precision, and one beyond
     * float range becomes infinity.
     */
    private static Float toFloat(final Object obj) {
        Float retorno = null;
        if (obj instanceof String) {
            retorno = new Float((String)obj);
        } else if (obj instanceof Double) {
            retorno = new Float(((Double)obj).doubleValue());
        } else if (obj instanceof Float) {
            retorno = (Float)obj;
        } else if (obj instanceof Integer) {
            retorno = new Float(((Integer)obj).floatValue());
        }
        return retorno;
    }
}
