/*
 * Read-only list that loads rows in fixed-size chunks through the subclass's getListChunk and
 * keeps each chunk in a map keyed by chunk number. get(index) turns the index into a chunk number
 * and an offset, fetches and caches the chunk on first use, then reads from it. Subclasses must
 * also supply size(). setInitialData can preload chunks, and clear() drops them all so later reads
 * fetch again. The cache size serves both as the chunk length and as the divisor in all index
 * arithmetic.
 */
package com.quarenia.jmp.services.list;

import java.util.AbstractList;
import java.util.HashMap;
import java.util.List;

/**
 * List que carga en memoria el contenido de la tabla por secciones,
 * a medida que se van pidiendo, y las mantiene cacheadas.
 */
public abstract class DataListHandler extends AbstractList {

    /**
     * Cache default size.
     */
    private static final int DEFAULT_CACHE = 100;

    /**
     * Cache size.
     */
    private int cacheSize = DEFAULT_CACHE;

    /**
     * Mantiene los "pedazos" de la tabla en memoria, por numero de seccion.
     */
    private HashMap base = new HashMap();


    /**
     * Construye la lista con el tama&ntilde;o de cache por defecto.
     */
    protected DataListHandler() {
        this(DEFAULT_CACHE);
    }

    /**
     * Construye la lista con el tama&ntilde;o de cache dado.
     */
    protected DataListHandler(int size) {

        // The size must be positive, because locateChunk and locateChunkIndex divide by it.
        cacheSize = size;

    }

    /**
     * [@inheritDoc]
     */
    public Object get(int index) {


        // The index is checked against size(), which subclasses supply; in SortableList this call
        // may run a count query first.
        if (index < 0 || index >= size()) {
            throw new IllegalArgumentException("Indice no válido");
        }

        // obtiene el id de la seccion donde está el objeto
        int chunkId = locateChunk(index);

        List chunk = getCachedListChunk(chunkId);

        // si no esta cacheado lo cachea
        if (chunk == null) {
            // With a cache size of 100, index 250 falls in chunk 2, so rows 200 to 300 are
            // requested and the object is read at offset 50.
            int baseIndex = chunkId * getCacheSize();
            chunk = getListChunk(baseIndex, baseIndex + getCacheSize());
            // The chunk is cached before it is read, so later indexes in the same range need no
            // further query.
            putCachedListChunk(chunkId, chunk);
        }

        // devuelve el objeto especifico
        return chunk.get(locateChunkIndex(index));
    }

    /**
     * Localiza la seccion dado el indice.
     *
     * @param index El Index.
     * @return El n&uacute;mero de secci&oacute;n, basado en 0.
     */
    private int locateChunk(int index) {
        // This is integer division, which floors only because get has already rejected negative
        // indexes.
        return index / getCacheSize();
    }

    /**
     * Localiza el Indice de Chunk dado el indice.
     *
     * @param index
     * @return La posici&oacute;n dentro de la secci&oacute;n, basada en 0.
     */
    private int locateChunkIndex(int index) {
        return index % getCacheSize();
    }

    /**
     * Obtiene la parte cacheada de la lista
     *
     * @param chunkId The chunk Id.
     * @return Un Chunk
     */
    private List getCachedListChunk(int chunkId) {
        // Returns null when the chunk has not been loaded yet; get uses that null to decide
        // whether to fetch.
        return (List)base.get(new Integer(chunkId));
    }

    /**
     * Coloca en cache una parte de la lista.
     * @param chunkId
     * @param list
     */
    private void putCachedListChunk(int chunkId, List list) {
        base.put(new Integer(chunkId), list);
    }

    /**
     * Este metodo debe obtener el resultado de la consulta para las filas especificadas por
     * @param fromRow la fila de la que debe comenzar a devolver.
     * @param toRow la fila hasta la que se devolvera la lista.
     * @return la lista que se cargara en memoria. La lista no debe contener ni mas ni menos que las filas especificadas
     * y debe ser totalmente inmutable, no soportar modificaciones.
     */
    protected abstract List getListChunk(int fromRow, int toRow);

    /**
     * @return El tamaño del cache.
     */
    public int getCacheSize() {
        return this.cacheSize;
    }

    /**
     * Setea la lista inicial, viniendo precacheada desde otro objeto.
     *
     * @param l La lista completa.
     */
    public void setInitialData(List l) {

        // cachea los pedayotes de la lista
        int cachitos = (int)l.size() / getCacheSize();
        // Only whole chunks are cached. With 250 rows and a cache size of 100, chunks 0 and 1 are
        // stored as subList views of l, and rows 200 to 249 are fetched on demand.
        for (int i = 0; i < cachitos; i++) {
            List sbl = l.subList(i * getCacheSize(),
                                 (i + 1) * getCacheSize());
            putCachedListChunk(i, sbl);
        }

    }

    /**
     * [@inheritDoc]
     */
    public void clear() {
        // removes everything from the base
        base.clear();
    }

}
