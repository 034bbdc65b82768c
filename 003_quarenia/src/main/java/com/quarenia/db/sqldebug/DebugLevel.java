package com.quarenia.db.sqldebug;

/**
 * Enumeration class for debugging levels
 */
public class DebugLevel {
    /*
     * Make constructor private so no one else
     * can construct an object of the this class type
     */
    private DebugLevel()
    {
    	
    }

    /**
     * SQL statements will not be logged
     */
    public static DebugLevel OFF = new DebugLevel();

    /**
     * SQL statements will be logged
     */
    public static DebugLevel ON = new DebugLevel();

    /**
     * SQL statements, and other information deemed useful, will be logged
     */
    public static DebugLevel VERBOSE = new DebugLevel();
}
