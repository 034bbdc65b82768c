package com.quarenia.tbscrypto.crypto.asn1.compiler;

public abstract interface CompilerConstants
{
  public static final int EOF = 0;
  public static final int TAG_OCT_STRING_C = 2;
  public static final int TAG_BOOL = 3;
  public static final int TAG_INT = 4;
  public static final int TAG_ENUM = 5;
  public static final int TAG_BIT_STRING = 6;
  public static final int TAG_OCT_STRING_P = 7;
  public static final int TAG_NULL = 8;
  public static final int TAG_OID = 9;
  public static final int TAG_SEQ = 10;
  public static final int TAG_SET = 11;
  public static final int GENERALSTRING = 12;
  public static final int IA5STRING = 13;
  public static final int PrintableSTRING = 14;
  public static final int UniversalSTRING = 15;
  public static final int TeletexSTRING = 16;
  public static final int UTF8STRING = 17;
  public static final int BMPSTRING = 18;
  public static final int NumericSTRING = 19;
  public static final int VisibleSTRING = 20;
  public static final int GENERALIZEDTIME = 21;
  public static final int UTCTIME = 22;
  public static final int TAGED_C_0 = 23;
  public static final int TAGED_C_1 = 24;
  public static final int TAGED_C_2 = 25;
  public static final int TAGED_C_3 = 26;
  public static final int TAGED_C_4 = 27;
  public static final int TAGED_C_5 = 28;
  public static final int TAGED_C_6 = 29;
  public static final int TAGED_C_7 = 30;
  public static final int TAGED_C_8 = 31;
  public static final int TAGED_P_0 = 32;
  public static final int TAGED_P_1 = 33;
  public static final int TAGED_P_2 = 34;
  public static final int TAGED_P_3 = 35;
  public static final int TAGED_P_4 = 36;
  public static final int TAGED_P_5 = 37;
  public static final int TAGED_P_6 = 38;
  public static final int TAGED_P_7 = 39;
  public static final int TAGED_P_8 = 40;
  public static final int TAG_RESTO = 41;
  public static final int LECTURA_TOK = 42;
  public static final int LONG_DEF_C = 43;
  public static final int LONG_DEF_L = 44;
  public static final int LDL_INI = 46;
  public static final int LDL_END = 47;
  public static final int BYTE_DEF = 48;
  public static final int BYTE_INDEF = 50;
  public static final int DEFAULT = 0;
  public static final int LECTURA = 1;
  public static final int LONG = 2;
  public static final int CONTENT_LONG_DEF_LENGTH_INI = 3;
  public static final int CONTENT_LONG_DEF_LENGTH_END = 4;
  public static final int CONTENT_DEF = 5;
  public static final int CONTENT_INDEF = 6;
  public static final String[] tokenImage = { 
	  "<EOF>", 
	  "<token of kind 1>", 
	  "\"$\"", 
	  "\"\\u0001\"", 
	  "\"\\u0002\"", 
	  "<TAG_ENUM>", 
	  "\"\\u0003\"", 
	  "\"\\u0004\"", 
	  "\"\\u0005\"", 
	  "\"\\u0006\"", 
	  "\"0\"", 
	  "\"1\"", 
	  "\"\\u001b\"", 
	  "\"\\u0016\"", 
	  "\"\\u0013\"", 
	  "\"\\u001c\"", 
	  "\"\\u0014\"", 
	  "\"\\f\"", 
	  "\"\\u001e\"", 
	  "\"\\u0012\"", 
	  "\"\\u001a\"", 
	  "\"\\u0018\"", 
	  "\"\\u0017\"", 
	  "\"\\u00a0\"", 
	  "\"\\u00a1\"", 
	  "\"\\u00a2\"", 
	  "\"\\u00a3\"", 
	  "\"\\u00a4\"", 
	  "\"\\u00a5\"", 
	  "\"\\u00a6\"", 
	  "\"\\u00a7\"", 
	  "\"\\u00a8\"", 
	  "\"\\u0080\"", 
	  "\"\\u0081\"", 
	  "\"\\u0082\"", 
	  "\"\\u0083\"", 
	  "\"\\u0084\"", 
	  "\"\\u0085\"", 
	  "\"\\u0086\"", 
	  "\"\\u0087\"", 
	  "\"\\u0088\"", 
	  "<TAG_RESTO>", 
	  "<LECTURA_TOK>", 
	  "<LONG_DEF_C>", 
	  "<LONG_DEF_L>", 
	  "\"\\u0080\"", 
	  "<LDL_INI>", 
	  "<LDL_END>", 
	  "<BYTE_DEF>", 
	  "<token of kind 49>", 
	  "<BYTE_INDEF>" };
}
