package com.quarenia.tbscrypto.crypto.asn1.compiler;

import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;

public class CompilerTokenManager implements CompilerConstants {

  private static Log log = Util.getLog(CompilerTokenManager.class);

  public int pendingLength = 0;

  public boolean isNumericKind = false;

  public int lastByte = 0;

  private int remainingBytes = 0;

  public StringBuffer digitBuffer = new StringBuffer("");

  public static final long[] jjbitVec0 = { 0x0L, 0x0L, 0xFFFFFFFFFFFFFFFFL,
      0xFFFFFFFFFFFFFFFFL };

  public static final int[] initialStates = { 0 };

  // Start states of the LECTURA automaton, indexed by the first character
  public static final int[][] jjnextStatesLectura = {
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, };

  public long pendingTag = 0L;

  public long pendingTagMask = 0L;

  public static final int[] jjnextStates = { 1 };

  public static final int[] defaultNulStates = { 0, 2, 3 };

  public static final int[] defaultStates = { 3 };

  public static final int[] defaultNewlineStates = { 2, 3 };

  // Start states of the DEFAULT automaton, indexed by the first character
  public static final int[][] jjnextStatesDefault = {
      defaultNulStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultNewlineStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates,
      defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, defaultStates, };

  public static final long[] jjbitVec1 = { 0x0L, 0x0L, 0xFFFFFFFFFFFFFFFEL,
      0x7FFFFFFFFFFFFFFFL };

  public long pendingContainer = 0L;

  public long pendingBits = 0L;

  public static final int[] longHighStates = { 0, 1 };

  // Start states of the LONG automaton, indexed by the first character
  public static final int[][] jjnextStatesLong = {
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, };

  public static final int[] indefiniteNulStates = { 0, 2 };

  public static final int[] indefiniteStates = { 2 };

  // Start states of the CONTENT_INDEF automaton, indexed by the first character
  public static final int[][] jjnextStatesIndefinite = {
      indefiniteNulStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates,
      indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, indefiniteStates, };

  public static final int[] definiteStates = initialStates;

  // Start states of the CONTENT_DEF automaton, indexed by the first character
  public static final int[][] jjnextStatesDefinite = {
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, };

  public static final int[] lengthEndStates = initialStates;

  // Start states of the CONTENT_LONG_DEF_LENGTH_END automaton, indexed by the first character
  public static final int[][] jjnextStatesLengthEnd = {
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, };

  public static final int[] lengthIniStates = initialStates;

  // Start states of the CONTENT_LONG_DEF_LENGTH_INI automaton, indexed by the first character
  public static final int[][] jjnextStatesLengthIni = {
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates,
      initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, initialStates, };

  public static final String[] jjstrLiteralImages = { null, null, null,
      "\u0001", "\u0002", null, "\u0003", "\u0004", "\u0005", "\u0006", "0",
      "1", "\u001b", "\u0016", "\u0013", "\u001c", "\u0014", "\f", "\u001e",
      "\u0012", "\u001a", "\u0018", "\u0017", "\u00a0", "\u00a1", "\u00a2",
      "\u00a3", "\u00a4", "\u00a5", "\u00a6", "\u00a7", "\u00a8", "\u0080",
      "\u0081", "\u0082", "\u0083", "\u0084", "\u0085", "\u0086", "\u0087",
      "\u0088", null, null, null, null, null, null, null, null, null, null, };

  public static final String[] lexStateNames = { "DEFAULT", "LECTURA", "LONG",
      "CONTENT_LONG_DEF_LENGTH_INI", "CONTENT_LONG_DEF_LENGTH_END",
      "CONTENT_DEF", "CONTENT_INDEF", };

  public static final long[] jjtoToken = { 1653665488175096L };

  public static final long[] jjtoSkip = { 598134325510150L };

  private ASCII_CharStream input_stream;

  private int[] jjrounds = new int[4];

  private int[] jjswapStates = new int[4];

  private int[] jjstateSet = new int[4];

  private int[] reservedStates;

  public int curPos;

  public StringBuffer imageBuffer;

  public int jjimageLen;

  public int lengthOfMatch;

  public char curChar;

  public int jjmatchedKind = 0x7FFFFFFF;

  public CompilerTokenManager jj_emptyTokenManager;

  public int curLexicalState = 0;

  public int defaultLexState = 0;

  public int jjnewStateCnt;

  public int jjround;

  private boolean EOFSeen = false;

  public int[] jjspareStates = jjswapStates;

  public int jjmatchedPos;

  public Token matchedToken;

  public Token previousToken;

  private int[] jjstartStates;

  public int error_line;

  public int error_column;

  public String error_after;

  public static final String jjadd_escapes(String s) {
    String o = "";
    for (int i = 0; i < s.length(); i++) {
      char c;
      if ((c = s.charAt(i)) == 0)
        continue;
      else if (c == '\b')
        o += "\\b";
      else if (c == '\t')
        o += "\\t";
      else if (c == '\n')
        o += "\\n";
      else if (c == '\f')
        o += "\\f";
      else if (c == '\r')
        o += "\\r";
      else if (c == '\"')
        o += "\\\"";
      else if (c == '\'')
        o += "\\\'";
      else if (c == '\\')
        o += "\\\\";
      else if ((c < 0x20) || (c > 0x7e)) {
        String hex = "0000" + Integer.toString(c, 16);
        o += "\\u" + hex.substring(hex.length() - 4, hex.length());
        continue;
      } else
        o += c;
    }
    ;
    return o;
  };

  private int packString(String s) {
    int packedValue = 0;
    if (s.length() > 4)
      return 0;
    for (int i = 0; i < s.length(); ++i) {
      packedValue <<= 8;
      packedValue |= (s.charAt(i) & 0x000000ff);
    }
    return packedValue;
  }

  private final void moveLectura(int[] states, int[] nextStates) {
    if (curChar < 64) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << curChar;
      while (true) {
        i--;
        switch (states[i]) {
        case 0:
          if (jjmatchedKind > 42)
            jjmatchedKind = 42;
          return;
        default:
          if (i == 0)
            return;
          continue;
        }
      }
    }
    if (curChar < 128) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << (curChar & 077);
      while (true) {
        i--;
        switch (states[i]) {
        case 0:
          if (jjmatchedKind > 42)
            jjmatchedKind = 42;
          return;
        default:
          if (i == 0)
            return;
          continue;
        }
      }
    }
    int i = jjnewStateCnt;
    jjnewStateCnt = 0;
    jjround++;
    int lowIndex = (curChar & 0xff) >> 6;
    int highIndex = (curChar >> 8 & 0xff) >> 6;
    long l = 1L << (curChar & 077);
    long highMask = 1L << (curChar >> 8 & 077);
    do {
      i--;
      switch (states[i]) {
      case 0:
        if ((curChar >> 8) == 0 && (jjbitVec0[lowIndex] & l) != 0L && jjmatchedKind > 42)
          jjmatchedKind = 42;
        break;
      default:
        break;
      }
    } while (i != 0);
  }

  private final void startLectura() throws IOException {
    if (curChar < 128) {
      jjstartStates = jjnextStatesLectura[curChar];
    } else {
      jjstartStates = initialStates;
    }
    if (jjstartStates != null) {
      jjnewStateCnt = jjstartStates.length;
      moveLectura(jjstartStates, jjstateSet);
      if (jjmatchedKind != 0x7FFFFFFF) {
        matchedToken.kind = jjmatchedKind;
        jjmatchedPos = 0;
        jjmatchedKind = 0x7FFFFFFF;
      }
    }
    curPos = 1;
  }

  private final void moveDefault(int[] states, int[] nextStates) {
    if (curChar < 64) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << curChar;
      do {
        i--;
        switch (states[i]) {
        case 0:
          if ((0x1L & l) != 0L) {
            nextStates[jjnewStateCnt + 0] = 1;
            jjnewStateCnt++;
          }
          break;
        case 1:
          if ((0x1L & l) != 0L && jjmatchedKind > 1)
            jjmatchedKind = 1;
          break;
        case 2:
          if ((0x400L & l) != 0L && jjmatchedKind > 5)
            jjmatchedKind = 5;
          break;
        case 3:
          if (jjmatchedKind > 41)
            jjmatchedKind = 41;
          break;
        default:
          break;
        }
      } while (i != 0);
    } else {
      if (curChar < 128) {
        int i = jjnewStateCnt;
        jjnewStateCnt = 0;
        jjround++;
        long l = 1L << (curChar & 077);
        while (true) {
          i--;
          switch (states[i]) {
          case 3:
            if (jjmatchedKind > 41)
              jjmatchedKind = 41;
            return;
          default:
            if (i == 0)
              return;
            continue;
          }
        }
      }
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      int lowIndex = (curChar & 0xff) >> 6;
      int highIndex = (curChar >> 8 & 0xff) >> 6;
      long l = 1L << (curChar & 077);
      long highMask = 1L << (curChar >> 8 & 077);
      do {
        i--;
        switch (states[i]) {
        case 3:
          if ((curChar >> 8) == 0 && (jjbitVec0[lowIndex] & l) != 0L && jjmatchedKind > 41)
            jjmatchedKind = 41;
          break;
        default:
          break;
        }
      } while (i != 0);
    }
  }

  public int[] stopStringLiteralDfaDefault(int pos, long active) {
    switch (pos) {
    default:
      return null;
    }
  }

  public void startNfaDefault(int pos, long active) {
    if ((jjstartStates = stopStringLiteralDfaDefault(pos, active)) != null) {
      jjnewStateCnt = jjstartStates.length;
      moveDefault(jjstartStates, jjstateSet);
      if (jjmatchedKind != 0x7FFFFFFF) {
        matchedToken.kind = jjmatchedKind;
        jjmatchedPos = pos + 1;
        jjmatchedKind = 0x7FFFFFFF;
      }
    }
  }

  private final void moveStringLiteralDfaDefault() throws IOException {
    switch (curChar) {
    case '\u0001':
      matchedToken.kind = 3;
      break;
    case '\u0002':
      matchedToken.kind = 4;
      break;
    case '\u0003':
      matchedToken.kind = 6;
      break;
    case '\u0004':
      matchedToken.kind = 7;
      break;
    case '\u0005':
      matchedToken.kind = 8;
      break;
    case '\u0006':
      matchedToken.kind = 9;
      break;
    case '\f':
      matchedToken.kind = 17;
      break;
    case '\u0012':
      matchedToken.kind = 19;
      break;
    case '\u0013':
      matchedToken.kind = 14;
      break;
    case '\u0014':
      matchedToken.kind = 16;
      break;
    case '\u0016':
      matchedToken.kind = 13;
      break;
    case '\u0017':
      matchedToken.kind = 22;
      break;
    case '\u0018':
      matchedToken.kind = 21;
      break;
    case '\u001a':
      matchedToken.kind = 20;
      break;
    case '\u001b':
      matchedToken.kind = 12;
      break;
    case '\u001c':
      matchedToken.kind = 15;
      break;
    case '\u001e':
      matchedToken.kind = 18;
      break;
    case '$':
      matchedToken.kind = 2;
      break;
    case '0':
      matchedToken.kind = 10;
      break;
    case '1':
      matchedToken.kind = 11;
      break;
    case '\u0080':
      matchedToken.kind = 32;
      break;
    case '\u0081':
      matchedToken.kind = 33;
      break;
    case '\u0082':
      matchedToken.kind = 34;
      break;
    case '\u0083':
      matchedToken.kind = 35;
      break;
    case '\u0084':
      matchedToken.kind = 36;
      break;
    case '\u0085':
      matchedToken.kind = 37;
      break;
    case '\u0086':
      matchedToken.kind = 38;
      break;
    case '\u0087':
      matchedToken.kind = 39;
      break;
    case '\u0088':
      matchedToken.kind = 40;
      break;
    case '\u00a0':
      matchedToken.kind = 23;
      break;
    case '\u00a1':
      matchedToken.kind = 24;
      break;
    case '\u00a2':
      matchedToken.kind = 25;
      break;
    case '\u00a3':
      matchedToken.kind = 26;
      break;
    case '\u00a4':
      matchedToken.kind = 27;
      break;
    case '\u00a5':
      matchedToken.kind = 28;
      break;
    case '\u00a6':
      matchedToken.kind = 29;
      break;
    case '\u00a7':
      matchedToken.kind = 30;
      break;
    case '\u00a8':
      matchedToken.kind = 31;
      break;
    default:
      curPos = 1;
      if (curChar < 128) {
        if ((jjstartStates = jjnextStatesDefault[curChar]) == null) {
          return;
        }
      } else {
        jjstartStates = defaultNulStates;
      }
      jjnewStateCnt = jjstartStates.length;
      moveDefault(jjstartStates, jjstateSet);
      if (jjmatchedKind != 0x7FFFFFFF) {
        matchedToken.kind = jjmatchedKind;
        jjmatchedKind = 0x7FFFFFFF;
      }
      return;
    }
    curPos = 1;
  }

  private final void moveLong(int[] states, int[] nextStates) {
    if (curChar < 64) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << curChar;
      while (true) {
        i--;
        switch (states[i]) {
        case 0:
          if (jjmatchedKind > 43)
            jjmatchedKind = 43;
          return;
        default:
          if (i == 0)
            return;
          continue;
        }
      }
    }
    if (curChar < 128) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << (curChar & 077);
      while (true) {
        i--;
        switch (states[i]) {
        case 0:
          if (jjmatchedKind > 43)
            jjmatchedKind = 43;
          return;
        default:
          if (i == 0)
            return;
          continue;
        }
      }
    }
    int i = jjnewStateCnt;
    jjnewStateCnt = 0;
    jjround++;
    int lowIndex = (curChar & 0xff) >> 6;
    int highIndex = (curChar >> 8 & 0xff) >> 6;
    long l = 1L << (curChar & 077);
    long highMask = 1L << (curChar >> 8 & 077);
    do {
      i--;
      switch (states[i]) {
      case 1:
        if ((curChar >> 8) == 0 && (jjbitVec1[lowIndex] & l) != 0L && jjmatchedKind > 44)
          jjmatchedKind = 44;
        break;
      default:
        break;
      }
    } while (i != 0);
  }

  public int[] stopStringLiteralDfaLong(int pos, long active) {
    switch (pos) {
    default:
      return null;
    }
  }

  public void startNfaLong(int pos, long active) {
    if ((jjstartStates = stopStringLiteralDfaLong(pos, active)) != null) {
      jjnewStateCnt = jjstartStates.length;
      moveLong(jjstartStates, jjstateSet);
      if (jjmatchedKind != 0x7FFFFFFF) {
        matchedToken.kind = jjmatchedKind;
        jjmatchedPos = pos + 1;
        jjmatchedKind = 0x7FFFFFFF;
      }
    }
  }

  private final void moveStringLiteralDfaLong() throws IOException {
    switch (curChar) {
    case '\u0080':
      matchedToken.kind = 45;
      curPos = 1;
      return;
    default:
      curPos = 1;
      if (curChar < 128) {
        if ((jjstartStates = jjnextStatesLong[curChar]) == null) {
          return;
        }
      } else {
        jjstartStates = longHighStates;
      }
      jjnewStateCnt = jjstartStates.length;
      moveLong(jjstartStates, jjstateSet);
      if (jjmatchedKind != 0x7FFFFFFF) {
        matchedToken.kind = jjmatchedKind;
        jjmatchedKind = 0x7FFFFFFF;
      }
      return;
    }
  }

  private final void moveIndefinite(int[] states, int[] nextStates) {
    if (curChar < 64) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << curChar;
      do {
        i--;
        switch (states[i]) {
        case 0:
          if ((0x1L & l) != 0L) {
            nextStates[jjnewStateCnt + 0] = 1;
            jjnewStateCnt++;
          }
          break;
        case 1:
          if ((0x1L & l) != 0L && jjmatchedKind > 49)
            jjmatchedKind = 49;
          break;
        case 2:
          if (jjmatchedKind > 50)
            jjmatchedKind = 50;
          break;
        default:
          break;
        }
      } while (i != 0);
    } else {
      if (curChar < 128) {
        int i = jjnewStateCnt;
        jjnewStateCnt = 0;
        jjround++;
        long l = 1L << (curChar & 077);
        while (true) {
          i--;
          switch (states[i]) {
          case 2:
            if (jjmatchedKind > 50)
              jjmatchedKind = 50;
            return;
          default:
            if (i == 0)
              return;
            continue;
          }
        }
      }
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      int lowIndex = (curChar & 0xff) >> 6;
      int highIndex = (curChar >> 8 & 0xff) >> 6;
      long l = 1L << (curChar & 077);
      long highMask = 1L << (curChar >> 8 & 077);
      do {
        i--;
        switch (states[i]) {
        case 2:
          if ((curChar >> 8) == 0 && (jjbitVec0[lowIndex] & l) != 0L && jjmatchedKind > 50)
            jjmatchedKind = 50;
          break;
        default:
          break;
        }
      } while (i != 0);
    }
  }

  private final void startIndefinite() throws IOException {
    if (curChar < 128) {
      jjstartStates = jjnextStatesIndefinite[curChar];
    } else {
      jjstartStates = indefiniteNulStates;
    }
    if (jjstartStates != null) {
      jjnewStateCnt = jjstartStates.length;
      moveIndefinite(jjstartStates, jjstateSet);
      if (jjmatchedKind != 0x7FFFFFFF) {
        matchedToken.kind = jjmatchedKind;
        jjmatchedPos = 0;
        jjmatchedKind = 0x7FFFFFFF;
      }
    }
    curPos = 1;
  }

  private final void moveDefinite(int[] states, int[] nextStates) {
    if (curChar < 64) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << curChar;
      while (true) {
        i--;
        switch (states[i]) {
        case 0:
          if (jjmatchedKind > 48)
            jjmatchedKind = 48;
          return;
        default:
          if (i == 0)
            return;
          continue;
        }
      }
    }
    if (curChar < 128) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << (curChar & 077);
      while (true) {
        i--;
        switch (states[i]) {
        case 0:
          if (jjmatchedKind > 48)
            jjmatchedKind = 48;
          return;
        default:
          if (i == 0)
            return;
          continue;
        }
      }
    }
    int i = jjnewStateCnt;
    jjnewStateCnt = 0;
    jjround++;
    int lowIndex = (curChar & 0xff) >> 6;
    int highIndex = (curChar >> 8 & 0xff) >> 6;
    long l = 1L << (curChar & 077);
    long highMask = 1L << (curChar >> 8 & 077);
    do {
      i--;
      switch (states[i]) {
      case 0:
        if ((curChar >> 8) == 0 && (jjbitVec0[lowIndex] & l) != 0L && jjmatchedKind > 48)
          jjmatchedKind = 48;
        break;
      default:
        break;
      }
    } while (i != 0);
  }

  private final void startDefinite() throws IOException {
    if (curChar < 128) {
      jjstartStates = jjnextStatesDefinite[curChar];
    } else {
      jjstartStates = definiteStates;
    }
    if (jjstartStates != null) {
      jjnewStateCnt = jjstartStates.length;
      moveDefinite(jjstartStates, jjstateSet);
      if (jjmatchedKind != 0x7FFFFFFF) {
        matchedToken.kind = jjmatchedKind;
        jjmatchedPos = 0;
        jjmatchedKind = 0x7FFFFFFF;
      }
    }
    curPos = 1;
  }

  private final void moveLengthEnd(int[] states, int[] nextStates) {
    if (curChar < 64) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << curChar;
      while (true) {
        i--;
        switch (states[i]) {
        case 0:
          if (jjmatchedKind > 47)
            jjmatchedKind = 47;
          return;
        default:
          if (i == 0)
            return;
          continue;
        }
      }
    }
    if (curChar < 128) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << (curChar & 077);
      while (true) {
        i--;
        switch (states[i]) {
        case 0:
          if (jjmatchedKind > 47)
            jjmatchedKind = 47;
          return;
        default:
          if (i == 0)
            return;
          continue;
        }
      }
    }
    int i = jjnewStateCnt;
    jjnewStateCnt = 0;
    jjround++;
    int lowIndex = (curChar & 0xff) >> 6;
    int highIndex = (curChar >> 8 & 0xff) >> 6;
    long l = 1L << (curChar & 077);
    long highMask = 1L << (curChar >> 8 & 077);
    do {
      i--;
      switch (states[i]) {
      case 0:
        if ((curChar >> 8) == 0 && (jjbitVec0[lowIndex] & l) != 0L && jjmatchedKind > 47)
          jjmatchedKind = 47;
        break;
      default:
        break;
      }
    } while (i != 0);
  }

  private final void startLengthEnd() throws IOException {
    if (curChar < 128) {
      jjstartStates = jjnextStatesLengthEnd[curChar];
    } else {
      jjstartStates = lengthEndStates;
    }
    if (jjstartStates != null) {
      jjnewStateCnt = jjstartStates.length;
      moveLengthEnd(jjstartStates, jjstateSet);
      if (jjmatchedKind != 0x7FFFFFFF) {
        matchedToken.kind = jjmatchedKind;
        jjmatchedPos = 0;
        jjmatchedKind = 0x7FFFFFFF;
      }
    }
    curPos = 1;
  }

  private final void moveLengthIni(int[] states, int[] nextStates) {
    if (curChar < 64) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << curChar;
      while (true) {
        i--;
        switch (states[i]) {
        case 0:
          if (jjmatchedKind > 46)
            jjmatchedKind = 46;
          return;
        default:
          if (i == 0)
            return;
          continue;
        }
      }
    }
    if (curChar < 128) {
      int i = jjnewStateCnt;
      jjnewStateCnt = 0;
      jjround++;
      long l = 1L << (curChar & 077);
      while (true) {
        i--;
        switch (states[i]) {
        case 0:
          if (jjmatchedKind > 46)
            jjmatchedKind = 46;
          return;
        default:
          if (i == 0)
            return;
          continue;
        }
      }
    }
    int i = jjnewStateCnt;
    jjnewStateCnt = 0;
    jjround++;
    int lowIndex = (curChar & 0xff) >> 6;
    int highIndex = (curChar >> 8 & 0xff) >> 6;
    long l = 1L << (curChar & 077);
    long highMask = 1L << (curChar >> 8 & 077);
    do {
      i--;
      switch (states[i]) {
      case 0:
        if ((curChar >> 8) == 0 && (jjbitVec0[lowIndex] & l) != 0L && jjmatchedKind > 46)
          jjmatchedKind = 46;
        break;
      default:
        break;
      }
    } while (i != 0);
  }

  private final void startLengthIni() throws IOException {
    if (curChar < 128) {
      jjstartStates = jjnextStatesLengthIni[curChar];
    } else {
      jjstartStates = lengthIniStates;
    }
    if (jjstartStates != null) {
      jjnewStateCnt = jjstartStates.length;
      moveLengthIni(jjstartStates, jjstateSet);
      if (jjmatchedKind != 0x7FFFFFFF) {
        matchedToken.kind = jjmatchedKind;
        jjmatchedPos = 0;
        jjmatchedKind = 0x7FFFFFFF;
      }
    }
    curPos = 1;
  }

  public CompilerTokenManager(ASCII_CharStream stream) {
    input_stream = stream;
    jj_emptyTokenManager = this;
  }

  public CompilerTokenManager(ASCII_CharStream stream, int lexState) {
    input_stream = stream;
    jj_emptyTokenManager = this;
    if (lexState >= 7 || lexState < 0) {
      log.writeTrace(10, "Error: Ignoring invalid lexical state : " + lexState + ". Starting lexer in DEFAULT state.");
      curLexicalState = defaultLexState;
    } else
      curLexicalState = lexState;
  }

  public void ReInit(ASCII_CharStream stream) {
    jjmatchedKind = 0x7FFFFFFF;
    jjround = 0;
    jjnewStateCnt = 0;
    jjmatchedPos = 0;
    curPos = 0;
    jjstartStates = null;
    curChar = 0;
    EOFSeen = false;
    curLexicalState = defaultLexState;

    input_stream = stream;
    for (int i = 4; i-- > 0;)
      jjrounds[i] = 0;
  }

  public void ReInit(ASCII_CharStream stream, int lexState) {
    jjmatchedKind = 0x7FFFFFFF;
    jjround = 0;
    jjnewStateCnt = 0;
    jjmatchedPos = 0;
    curPos = 0;
    jjstartStates = null;
    curChar = 0;
    EOFSeen = false;
    if (lexState >= 7 || lexState < 0) {
      log.writeTrace(10, "Error: Ignoring invalid lexical state : " + lexState + ". Reinitialzing lexer in DEFAULT state.");
      curLexicalState = defaultLexState;
    } else
      curLexicalState = lexState;

    input_stream = stream;
    for (int i = 4; i-- > 0;)
      jjrounds[i] = 0;
  }

  public void SwitchTo(int lexState) {
    if (lexState >= 7 || lexState < 0) {
      log.writeTrace(10, "Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.");
    } else
      curLexicalState = lexState;
  }

  public Token getNextToken() throws ParseError {
    matchedToken = new Token();

    for (;;) {
      try {
        curChar = input_stream.BeginToken();
      } catch (IOException e) {
        matchedToken.endLine = matchedToken.beginLine = input_stream
            .getBeginLine();
        matchedToken.endColumn = matchedToken.beginColumn = input_stream
            .getBeginColumn();
        matchedToken.kind = 0;
        matchedToken.image = "";
        return matchedToken;
      }

      imageBuffer = null;
      jjimageLen = 0;

      try {
        switch (curLexicalState) {
        case 0:
          matchedToken.kind = 0x7FFFFFFF;
          jjmatchedPos = 0;
          moveStringLiteralDfaDefault();
          while (jjnewStateCnt != 0) {
            curChar = input_stream.readChar();
            moveDefault(jjswapStates = jjstateSet, jjstateSet = jjspareStates);
            jjspareStates = jjswapStates;
            if (jjmatchedKind != 0x7FFFFFFF) {
              matchedToken.kind = jjmatchedKind;
              jjmatchedKind = 0x7FFFFFFF;
              jjmatchedPos = curPos++;
              continue;
            }
            curPos++;
          }
          break;
        case 1:
          matchedToken.kind = 0x7FFFFFFF;
          jjmatchedPos = 0;
          startLectura();
          while (jjnewStateCnt != 0) {
            curChar = input_stream.readChar();
            moveLectura(jjswapStates = jjstateSet, jjstateSet = jjspareStates);
            jjspareStates = jjswapStates;
            if (jjmatchedKind != 0x7FFFFFFF) {
              matchedToken.kind = jjmatchedKind;
              jjmatchedKind = 0x7FFFFFFF;
              jjmatchedPos = curPos++;
              continue;
            }
            curPos++;
          }
          break;
        case 2:
          matchedToken.kind = 0x7FFFFFFF;
          jjmatchedPos = 0;
          moveStringLiteralDfaLong();
          while (jjnewStateCnt != 0) {
            curChar = input_stream.readChar();
            moveLong(jjswapStates = jjstateSet, jjstateSet = jjspareStates);
            jjspareStates = jjswapStates;
            if (jjmatchedKind != 0x7FFFFFFF) {
              matchedToken.kind = jjmatchedKind;
              jjmatchedKind = 0x7FFFFFFF;
              jjmatchedPos = curPos++;
              continue;
            }
            curPos++;
          }
          break;
        case 3:
          matchedToken.kind = 0x7FFFFFFF;
          jjmatchedPos = 0;
          startLengthIni();
          while (jjnewStateCnt != 0) {
            curChar = input_stream.readChar();
            moveLengthIni(jjswapStates = jjstateSet, jjstateSet = jjspareStates);
            jjspareStates = jjswapStates;
            if (jjmatchedKind != 0x7FFFFFFF) {
              matchedToken.kind = jjmatchedKind;
              jjmatchedKind = 0x7FFFFFFF;
              jjmatchedPos = curPos++;
              continue;
            }
            curPos++;
          }
          break;
        case 4:
          matchedToken.kind = 0x7FFFFFFF;
          jjmatchedPos = 0;
          startLengthEnd();
          while (jjnewStateCnt != 0) {
            curChar = input_stream.readChar();
            moveLengthEnd(jjswapStates = jjstateSet, jjstateSet = jjspareStates);
            jjspareStates = jjswapStates;
            if (jjmatchedKind != 0x7FFFFFFF) {
              matchedToken.kind = jjmatchedKind;
              jjmatchedKind = 0x7FFFFFFF;
              jjmatchedPos = curPos++;
              continue;
            }
            curPos++;
          }
          break;
        case 5:
          matchedToken.kind = 0x7FFFFFFF;
          jjmatchedPos = 0;
          startDefinite();
          while (jjnewStateCnt != 0) {
            curChar = input_stream.readChar();
            moveDefinite(jjswapStates = jjstateSet, jjstateSet = jjspareStates);
            jjspareStates = jjswapStates;
            if (jjmatchedKind != 0x7FFFFFFF) {
              matchedToken.kind = jjmatchedKind;
              jjmatchedKind = 0x7FFFFFFF;
              jjmatchedPos = curPos++;
              continue;
            }
            curPos++;
          }
          break;
        case 6:
          matchedToken.kind = 0x7FFFFFFF;
          jjmatchedPos = 0;
          startIndefinite();
          while (jjnewStateCnt != 0) {
            curChar = input_stream.readChar();
            moveIndefinite(jjswapStates = jjstateSet, jjstateSet = jjspareStates);
            jjspareStates = jjswapStates;
            if (jjmatchedKind != 0x7FFFFFFF) {
              matchedToken.kind = jjmatchedKind;
              jjmatchedKind = 0x7FFFFFFF;
              jjmatchedPos = curPos++;
              continue;
            }
            curPos++;
          }
          break;
        default:
          break;
        }
        if (matchedToken.kind == 0x7FFFFFFF) {
          jj_emptyTokenManager.error_line = input_stream.getEndLine();
          jj_emptyTokenManager.error_column = input_stream.getEndColumn();
          input_stream.backup(1);
          jj_emptyTokenManager.error_after = curPos <= 1 ? ""
              : jjadd_escapes(input_stream.GetImage());
          jj_emptyTokenManager.LexicalError();
          throw new ParseError();
        }
        if (jjmatchedPos + 1 < curPos)
          input_stream
              .backup(curPos - jjmatchedPos - 1);
        if ((jjtoToken[matchedToken.kind >> 6] & (1L << (matchedToken.kind & 077))) == 0L) {
          SkipLexicalActions();
          continue;
        }
        TokenLexicalActions();
        return matchedToken;
      } catch (IOException e1) {
        switch (curLexicalState) {
        default: {
          if (matchedToken.kind != 0x7FFFFFFF && matchedToken.kind != 0) {
            if (jjmatchedPos + 1 < curPos)
              input_stream
                  .backup(curPos - jjmatchedPos - 1);
            if ((jjtoToken[matchedToken.kind >> 6] & (1L << (matchedToken.kind & 077))) != 0L) {
              TokenLexicalActions();
              return matchedToken;
            }
            SkipLexicalActions();
            continue;
          }
          jj_emptyTokenManager.error_line = input_stream.getEndLine();
          jj_emptyTokenManager.error_column = input_stream.getEndColumn();
          input_stream.backup(1);
          EOFSeen = true;
          jj_emptyTokenManager.error_after = curPos <= 1 ? ""
              : jjadd_escapes(input_stream.GetImage());
          jj_emptyTokenManager.LexicalError();
          throw new ParseError();
        }
        }
      }
    }
  }

  public void LexicalError() {
    log.writeTrace(
        10,
        "Lexical error at line "
            + error_line + ", column "
            + error_column
            + ".  Encountered: "
            + (EOFSeen ? "<EOF>"
                : ("\"" + jjadd_escapes(String.valueOf(curChar)) + "\""
                    + " (" + (int) curChar + "), "))
            + "after : \""
            + jj_emptyTokenManager.error_after
            + "\"");
  };

  // Runs the lexical action of a matched token that is not returned to the parser
  public final void SkipLexicalActions() {
    switch (matchedToken.kind) {
    case 2:
      curLexicalState = 2;
      break;
    case 45:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      } else {
        imageBuffer.append(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      }
      pendingLength = -1;
      SwitchTo(0);
      break;
    case 49:
      curLexicalState = 0;
      break;
    default:
      break;
    }
  }

  // Fills the matched token and runs its lexical action
  public final void TokenLexicalActions() {
    if ((matchedToken.image = jjstrLiteralImages[matchedToken.kind]) == null) {
      matchedToken.image = input_stream.GetImage();
    }
    matchedToken.beginLine = input_stream.getBeginLine();
    matchedToken.beginColumn = input_stream.getBeginColumn();
    matchedToken.endLine = input_stream.getEndLine();
    matchedToken.endColumn = input_stream.getEndColumn();
    switch (matchedToken.kind) {
    case 3:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[3]);
      } else {
        imageBuffer.append(jjstrLiteralImages[3]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 4:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[4]);
      } else {
        imageBuffer.append(jjstrLiteralImages[4]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 5:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      } else {
        imageBuffer.append(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 6:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[6]);
      } else {
        imageBuffer.append(jjstrLiteralImages[6]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 7:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[7]);
      } else {
        imageBuffer.append(jjstrLiteralImages[7]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 8:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[8]);
      } else {
        imageBuffer.append(jjstrLiteralImages[8]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 9:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[9]);
      } else {
        imageBuffer.append(jjstrLiteralImages[9]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 10:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[10]);
      } else {
        imageBuffer.append(jjstrLiteralImages[10]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 11:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[11]);
      } else {
        imageBuffer.append(jjstrLiteralImages[11]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 12:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[12]);
      } else {
        imageBuffer.append(jjstrLiteralImages[12]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 13:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[13]);
      } else {
        imageBuffer.append(jjstrLiteralImages[13]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 14:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[14]);
      } else {
        imageBuffer.append(jjstrLiteralImages[14]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 15:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[15]);
      } else {
        imageBuffer.append(jjstrLiteralImages[15]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 16:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[16]);
      } else {
        imageBuffer.append(jjstrLiteralImages[16]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 17:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[17]);
      } else {
        imageBuffer.append(jjstrLiteralImages[17]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 18:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[18]);
      } else {
        imageBuffer.append(jjstrLiteralImages[18]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 19:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[19]);
      } else {
        imageBuffer.append(jjstrLiteralImages[19]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 20:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[20]);
      } else {
        imageBuffer.append(jjstrLiteralImages[20]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 21:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[21]);
      } else {
        imageBuffer.append(jjstrLiteralImages[21]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 22:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[22]);
      } else {
        imageBuffer.append(jjstrLiteralImages[22]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 23:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[23]);
      } else {
        imageBuffer.append(jjstrLiteralImages[23]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 24:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[24]);
      } else {
        imageBuffer.append(jjstrLiteralImages[24]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 25:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[25]);
      } else {
        imageBuffer.append(jjstrLiteralImages[25]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 26:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[26]);
      } else {
        imageBuffer.append(jjstrLiteralImages[26]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 27:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[27]);
      } else {
        imageBuffer.append(jjstrLiteralImages[27]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 28:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[28]);
      } else {
        imageBuffer.append(jjstrLiteralImages[28]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 29:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[29]);
      } else {
        imageBuffer.append(jjstrLiteralImages[29]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 30:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[30]);
      } else {
        imageBuffer.append(jjstrLiteralImages[30]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 31:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[31]);
      } else {
        imageBuffer.append(jjstrLiteralImages[31]);
      }
      isNumericKind = true;
      curLexicalState = 2;
      break;
    case 32:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[32]);
      } else {
        imageBuffer.append(jjstrLiteralImages[32]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 33:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[33]);
      } else {
        imageBuffer.append(jjstrLiteralImages[33]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 34:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[34]);
      } else {
        imageBuffer.append(jjstrLiteralImages[34]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 35:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[35]);
      } else {
        imageBuffer.append(jjstrLiteralImages[35]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 36:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[36]);
      } else {
        imageBuffer.append(jjstrLiteralImages[36]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 37:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[37]);
      } else {
        imageBuffer.append(jjstrLiteralImages[37]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 38:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[38]);
      } else {
        imageBuffer.append(jjstrLiteralImages[38]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 39:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[39]);
      } else {
        imageBuffer.append(jjstrLiteralImages[39]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 40:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(jjstrLiteralImages[40]);
      } else {
        imageBuffer.append(jjstrLiteralImages[40]);
      }
      isNumericKind = false;
      curLexicalState = 2;
      break;
    case 41:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      } else {
        imageBuffer.append(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      }
      isNumericKind = false;
      break;
    case 43:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      } else {
        imageBuffer.append(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      }
      lastByte = matchedToken.image.charAt(0) & 0xff;
      matchedToken.image = new Integer(lastByte).toString();
      pendingLength = lastByte;
      if (!isNumericKind && pendingLength > 0) {
        SwitchTo(5);
        break;
      }
      SwitchTo(0);
      break;
    case 44:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      } else {
        imageBuffer.append(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      }
      lastByte = matchedToken.image.charAt(0) & 0x7f;
      remainingBytes = lastByte;
      digitBuffer = new StringBuffer("");
      if (lastByte > 1) {
        SwitchTo(3);
        break;
      }
      SwitchTo(4);
      break;
    case 46:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      } else {
        imageBuffer.append(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      }
      remainingBytes--;
      digitBuffer.append(matchedToken.image);
      if (remainingBytes == 1) {
        SwitchTo(4);
      }
      break;
    case 47:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      } else {
        imageBuffer.append(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      }
      pendingLength = packString(digitBuffer.append(matchedToken.image).toString());
      if (pendingLength > 0) {
        matchedToken.image = new Integer(pendingLength).toString();
      } else {
        int value = matchedToken.image.charAt(0) & 0xff;
        matchedToken.image = new Integer(value).toString();
      }
      if (!isNumericKind && pendingLength > 0) {
        SwitchTo(5);
        break;
      }
      SwitchTo(0);
      break;
    case 48:
      if (imageBuffer == null) {
        imageBuffer = new StringBuffer(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      } else {
        imageBuffer.append(new String(input_stream
            .GetSuffix(jjimageLen + (lengthOfMatch = jjmatchedPos + 1)), 0));
      }
      if (pendingLength <= 1) {
        SwitchTo(0);
        break;
      }
      pendingLength--;
      break;
    default:
      break;
    }
  }

}
