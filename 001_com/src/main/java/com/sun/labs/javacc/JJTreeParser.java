/*
 * Parses a grammar description in one static pass: optional option bindings, then a Java
 * compilation unit whose tokens are copied through unchanged, then one or more productions. Each
 * production becomes an object tree of productions, expansions and regular expressions that is
 * handed to JavaCCParserInternals. The recursive-descent methods choose between alternatives by
 * testing the next token's kind against the boolean tables jj_mask_N. Where one token is not
 * enough, they run bounded scans through jj_2_N, which drives jj_3_N and jj_3R_N. All state is
 * held in static fields, including the token chain, the consumption counter jj_gen, the
 * expected-token stamps in jj_expLA1 and the lookahead cursors, so a constructor or ReInit must
 * run before javacc_input. On a mismatch, jj_consume_token builds the expected-token report from
 * those stamps and from replayed scans, then throws ParseError.
 */
package COM.sun.labs.javacc;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Every parsing method and field is static; the instance made by a constructor is used only as
 * jj_me, the receiver of the token_error report.
 */
public class JJTreeParser extends JavaCCParserInternals implements JJTreeParserConstants {

  /**
   * Nesting depth of local_lookahead calls, raised on entry and lowered before its normal return;
   * expansion and expansion_unit read it to warn about syntactic lookahead or actions placed
   * inside another lookahead.
   */
  static int inLocalLA;

  // The semantic lookahead routines.  Each routine ensures there is
  // enough lookahead by calling the routine "getToken(semLA++)".
  private static boolean skipToMatchingBrace(int rightBraceKind)
    throws ParseError
  {
    // Scans forward from position semLA without consuming anything, so the tokens can still be
    // parsed afterwards; semLA ends one past the closing token. It returns false if end of file
    // (kind 0) comes first. Opening kinds 85, 83 and 87 recurse to their own closers 86, 84 and
    // 88. For example, with rightBraceKind 84 and kinds x, 83, y, 84, 84 ahead, the inner 83
    // recurses and takes the first 84, and the outer call returns true at the second.
    while(true) {
      Token tok = getToken(semLA++);
      if (tok.kind == 0)
        return false;
      if (tok.kind == rightBraceKind)
        return true;
      if (tok.kind == 85) {
        if (!skipToMatchingBrace(86))
          return false;
      } else if (tok.kind == 83) {
        if (!skipToMatchingBrace(84))
          return false;
      } else if (tok.kind == 87) {
        if (!skipToMatchingBrace(88))
          return false;
      }
    }
  }

  /**
   * Lookahead position shared by isValidLHS, skipToMatchingBrace and java_assignment_lhs. After a
   * successful isValidLHS it sits one past the kind-92 token, and java_assignment_lhs derives from
   * it how many tokens to consume.
   */
  static int semLA;

  // Returns true only if the tokens ahead form the left-hand side of an
  // assignment, i.e. a name, "this", "super" or a parenthesized start,
  // followed by member selections, parenthesized or bracketed parts, and
  // finally the assignment token.
  private static boolean isValidLHS()
  {
    Token tok;
    try {
      // Worked example: for kinds 80, 91, 80, 92 ahead, getToken(1..4) are read and semLA ends at
      // 5, so java_assignment_lhs consumes the three tokens before the 92. No token may be
      // consumed between the two calls, or that count is off.
      semLA = 1;
      tok = getToken(semLA++);
      if (tok.kind == 0)
        return false;
      // Only these four kinds may begin the target; a leading 83 must be closed by its matching 84
      // before the rest is examined.
      if (tok.kind != 80 && tok.kind != 63 && tok.kind != 60 && tok.kind != 83)
        return false;
      if (tok.kind == 83) {
        if (!skipToMatchingBrace(84))
          return false;
      }
      // Each step before the kind-92 token must be kind 91 followed by an identifier (80), or an
      // 83 or 87 group skipped to its closer; any other kind rejects, and so does end of file
      // inside a group.
      while ((tok = getToken(semLA++)).kind != 92) {
        if (tok.kind == 91) {
          if (getToken(semLA++).kind != 80)
            return false;
        } else if (tok.kind == 83) {
          if (!skipToMatchingBrace(84))
            return false;
        } else if (tok.kind != 87) {
          return false;
        } else if (!skipToMatchingBrace(88)) {
          return false;
        }
      }
      return true;
    } catch (ParseError e) {
      // A ParseError while fetching tokens counts as "no assignment target", so expansion_unit
      // goes on to its other alternatives.
      return false;
    }
  }

  // Returns false when the next token ends the current sequence of
  // expansion units ('|', ',', ')', '}' or ']').
  private static boolean notTailOfExpansionUnit() {
    // expansion uses this as its loop guard after each unit, so a sequence keeps growing until one
    // of these five kinds is next; a ParseError while fetching also ends the sequence.
    try {
      Token tok = getToken(1);
      if (tok.kind == 112 ||
          tok.kind == 90  ||
          tok.kind == 84  ||
          tok.kind == 86  ||
          tok.kind == 88)
        return false;
      return true;
    }
    catch (ParseError e) {
      return false;
    }
  }


// --------------------------------------------------

  static final public void javacc_input() throws ParseError {
  /** Main entry point. */
  String pname;  String pname2;
    // The order matters: internal tables are reset first, and options are read and normalized
    // before anything consults Options. The name read next is registered before the compilation
    // unit is scanned for it.
    JavaCCParserInternals.initialize();
    javacc_options();
    jj_consume_token(4);
    jj_consume_token(83);
    pname = identifier();
                         JavaCCParserInternals.addcuname(pname);
    jj_consume_token(84);
    java_compilation_unit(pname);
    jj_consume_token(5);
    jj_consume_token(83);
    pname2 = identifier();
                       // getToken(0) is the closing identifier just consumed; it is passed with
                       // both names so a mismatch can be reported at that token.
                       JavaCCParserInternals.compare(getToken(0), pname, pname2);
    jj_consume_token(84);
    // At least one production is parsed; the loop goes on while the next token can start any
    // alternative of production().
    label_1:
    while (true) {
      production();
      if (jj_mask_0[getToken(1).kind]) {
        ;
      } else {
        break label_1;
      }
    }
    // Stamping choice point 0 at the current jj_gen means that if end of file (kind 0) does not
    // follow, the error report lists every production starter alongside it.
    jj_expLA1[0] = jj_gen;
    jj_consume_token(0);
  }

  /**
   * Each jj_mask_N is a 124-entry table indexed by token kind, true where that kind can begin the
   * alternative tested at choice point N. The same N indexes jj_expLA1, and jj_token_error_setup
   * maps N back to this table when listing expected kinds, so token kinds must stay below 124.
   */
  static boolean[] jj_mask_0 = new boolean[124];
  static {
    // The union of jj_mask_15, 14, 13 and 12, the four alternatives of production(), so
    // javacc_input's loop ends exactly when none of them can start.
    jj_mask_0[94] = true;
    jj_mask_0[80] = true;
    jj_mask_0[69] = true;
    jj_mask_0[58] = true;
    jj_mask_0[49] = true;
    jj_mask_0[47] = true;
    jj_mask_0[40] = true;
    jj_mask_0[34] = true;
    jj_mask_0[28] = true;
    jj_mask_0[25] = true;
    jj_mask_0[23] = true;
    jj_mask_0[12] = true;
    jj_mask_0[11] = true;
    jj_mask_0[10] = true;
    jj_mask_0[9] = true;
    jj_mask_0[8] = true;
    jj_mask_0[7] = true;
    jj_mask_0[6] = true;
  }
  /**
   * The union of jj_mask_6, 5, 4 and 3: the four kinds option_binding accepts as an option name.
   */
  static boolean[] jj_mask_1 = new boolean[124];
  static {
    jj_mask_1[80] = true;
    jj_mask_1[59] = true;
    jj_mask_1[3] = true;
    jj_mask_1[2] = true;
  }
  static boolean[] jj_mask_2 = new boolean[124];
  static {
    jj_mask_2[1] = true;
  }
  static boolean[] jj_mask_3 = new boolean[124];
  static {
    jj_mask_3[59] = true;
  }
  static boolean[] jj_mask_4 = new boolean[124];
  static {
    jj_mask_4[3] = true;
  }
  static boolean[] jj_mask_5 = new boolean[124];
  static {
    jj_mask_5[2] = true;
  }
  static boolean[] jj_mask_6 = new boolean[124];
  static {
    jj_mask_6[80] = true;
  }
  static boolean[] jj_mask_7 = new boolean[124];
  static {
    jj_mask_7[79] = true;
  }
  static boolean[] jj_mask_8 = new boolean[124];
  static {
    jj_mask_8[67] = true;
    jj_mask_8[37] = true;
  }
  static boolean[] jj_mask_9 = new boolean[124];
  static {
    jj_mask_9[72] = true;
  }
  static boolean[] jj_mask_10 = new boolean[124];
  static {
    jj_mask_10[37] = true;
  }
  static boolean[] jj_mask_11 = new boolean[124];
  static {
    jj_mask_11[67] = true;
  }
  static boolean[] jj_mask_12 = new boolean[124];
  static {
    jj_mask_12[12] = true;
  }
  /**
   * jj_mask_44 plus kind 69: the kinds that can start java_return_type, and therefore a BNF
   * production.
   */
  static boolean[] jj_mask_13 = new boolean[124];
  static {
    jj_mask_13[80] = true;
    jj_mask_13[69] = true;
    jj_mask_13[58] = true;
    jj_mask_13[49] = true;
    jj_mask_13[47] = true;
    jj_mask_13[40] = true;
    jj_mask_13[34] = true;
    jj_mask_13[28] = true;
    jj_mask_13[25] = true;
    jj_mask_13[23] = true;
  }
  /**
   * Kind 94 for a lexical-state prefix plus kinds 7 to 11, which regexpr_kind accepts.
   */
  static boolean[] jj_mask_14 = new boolean[124];
  static {
    jj_mask_14[94] = true;
    jj_mask_14[11] = true;
    jj_mask_14[10] = true;
    jj_mask_14[9] = true;
    jj_mask_14[8] = true;
    jj_mask_14[7] = true;
  }
  static boolean[] jj_mask_15 = new boolean[124];
  static {
    jj_mask_15[6] = true;
  }
  /**
   * jj_mask_16, 17, 32 and 59 each hold only kind 123, the first token of bs_node_identifier and
   * of the private marker in regular_expression.
   */
  static boolean[] jj_mask_16 = new boolean[124];
  static {
    jj_mask_16[123] = true;
  }
  static boolean[] jj_mask_17 = new boolean[124];
  static {
    jj_mask_17[123] = true;
  }
  static boolean[] jj_mask_18 = new boolean[124];
  static {
    jj_mask_18[90] = true;
  }
  static boolean[] jj_mask_19 = new boolean[124];
  static {
    jj_mask_19[94] = true;
  }
  static boolean[] jj_mask_20 = new boolean[124];
  static {
    jj_mask_20[94] = true;
  }
  static boolean[] jj_mask_21 = new boolean[124];
  static {
    jj_mask_21[87] = true;
  }
  static boolean[] jj_mask_22 = new boolean[124];
  static {
    jj_mask_22[112] = true;
  }
  static boolean[] jj_mask_23 = new boolean[124];
  static {
    jj_mask_23[11] = true;
  }
  static boolean[] jj_mask_24 = new boolean[124];
  static {
    jj_mask_24[9] = true;
  }
  static boolean[] jj_mask_25 = new boolean[124];
  static {
    jj_mask_25[10] = true;
  }
  static boolean[] jj_mask_26 = new boolean[124];
  static {
    jj_mask_26[8] = true;
  }
  static boolean[] jj_mask_27 = new boolean[124];
  static {
    jj_mask_27[7] = true;
  }
  static boolean[] jj_mask_28 = new boolean[124];
  static {
    jj_mask_28[85] = true;
  }
  static boolean[] jj_mask_29 = new boolean[124];
  static {
    jj_mask_29[98] = true;
  }
  static boolean[] jj_mask_30 = new boolean[124];
  static {
    jj_mask_30[112] = true;
  }
  static boolean[] jj_mask_31 = new boolean[124];
  static {
    jj_mask_31[2] = true;
  }
  static boolean[] jj_mask_32 = new boolean[124];
  static {
    jj_mask_32[123] = true;
  }
  static boolean[] jj_mask_33 = new boolean[124];
  static {
    jj_mask_33[72] = true;
  }
  static boolean[] jj_mask_34 = new boolean[124];
  static {
    jj_mask_34[80] = true;
  }
  static boolean[] jj_mask_35 = new boolean[124];
  static {
    jj_mask_35[94] = true;
    jj_mask_35[79] = true;
  }
  static boolean[] jj_mask_36 = new boolean[124];
  static {
    jj_mask_36[87] = true;
  }
  static boolean[] jj_mask_37 = new boolean[124];
  static {
    jj_mask_37[97] = true;
  }
  static boolean[] jj_mask_38 = new boolean[124];
  static {
    jj_mask_38[109] = true;
  }
  static boolean[] jj_mask_39 = new boolean[124];
  static {
    jj_mask_39[107] = true;
  }
  /**
   * The union of jj_mask_39, 38 and 37, the three suffix kinds after a parenthesized expansion;
   * jj_mask_67 plays the same role for regular-expression groups.
   */
  static boolean[] jj_mask_40 = new boolean[124];
  static {
    jj_mask_40[109] = true;
    jj_mask_40[107] = true;
    jj_mask_40[97] = true;
  }
  static boolean[] jj_mask_41 = new boolean[124];
  static {
    jj_mask_41[83] = true;
  }
  static boolean[] jj_mask_42 = new boolean[124];
  static {
    jj_mask_42[85] = true;
  }
  static boolean[] jj_mask_43 = new boolean[124];
  static {
    jj_mask_43[2] = true;
  }
  /**
   * The union of jj_mask_47 (the eight primitive-type kinds) and jj_mask_46 (identifier), the
   * starters of java_type.
   */
  static boolean[] jj_mask_44 = new boolean[124];
  static {
    jj_mask_44[80] = true;
    jj_mask_44[58] = true;
    jj_mask_44[49] = true;
    jj_mask_44[47] = true;
    jj_mask_44[40] = true;
    jj_mask_44[34] = true;
    jj_mask_44[28] = true;
    jj_mask_44[25] = true;
    jj_mask_44[23] = true;
  }
  static boolean[] jj_mask_45 = new boolean[124];
  static {
    jj_mask_45[69] = true;
  }
  static boolean[] jj_mask_46 = new boolean[124];
  static {
    jj_mask_46[80] = true;
  }
  static boolean[] jj_mask_47 = new boolean[124];
  static {
    jj_mask_47[58] = true;
    jj_mask_47[49] = true;
    jj_mask_47[47] = true;
    jj_mask_47[40] = true;
    jj_mask_47[34] = true;
    jj_mask_47[28] = true;
    jj_mask_47[25] = true;
    jj_mask_47[23] = true;
  }
  static boolean[] jj_mask_48 = new boolean[124];
  static {
    jj_mask_48[87] = true;
  }
  static boolean[] jj_mask_49 = new boolean[124];
  static {
    jj_mask_49[34] = true;
  }
  static boolean[] jj_mask_50 = new boolean[124];
  static {
    jj_mask_50[40] = true;
  }
  static boolean[] jj_mask_51 = new boolean[124];
  static {
    jj_mask_51[49] = true;
  }
  static boolean[] jj_mask_52 = new boolean[124];
  static {
    jj_mask_52[47] = true;
  }
  static boolean[] jj_mask_53 = new boolean[124];
  static {
    jj_mask_53[58] = true;
  }
  static boolean[] jj_mask_54 = new boolean[124];
  static {
    jj_mask_54[25] = true;
  }
  static boolean[] jj_mask_55 = new boolean[124];
  static {
    jj_mask_55[28] = true;
  }
  static boolean[] jj_mask_56 = new boolean[124];
  static {
    jj_mask_56[23] = true;
  }
  static boolean[] jj_mask_57 = new boolean[124];
  static {
    jj_mask_57[91] = true;
  }
  static boolean[] jj_mask_58 = new boolean[124];
  static {
    jj_mask_58[94] = true;
  }
  static boolean[] jj_mask_59 = new boolean[124];
  static {
    jj_mask_59[123] = true;
  }
  /**
   * Kind 123 or an identifier: the start of an optional label, with or without the private marker,
   * in the complex form of regular_expression.
   */
  static boolean[] jj_mask_60 = new boolean[124];
  static {
    jj_mask_60[123] = true;
    jj_mask_60[80] = true;
  }
  static boolean[] jj_mask_61 = new boolean[124];
  static {
    jj_mask_61[79] = true;
  }
  static boolean[] jj_mask_62 = new boolean[124];
  static {
    jj_mask_62[112] = true;
  }
  /**
   * The union of jj_mask_71, 70, 69 and 68; complex_regular_expression keeps adding units while
   * the next token is in this set.
   */
  static boolean[] jj_mask_63 = new boolean[124];
  static {
    jj_mask_63[96] = true;
    jj_mask_63[94] = true;
    jj_mask_63[87] = true;
    jj_mask_63[83] = true;
    jj_mask_63[79] = true;
  }
  static boolean[] jj_mask_64 = new boolean[124];
  static {
    jj_mask_64[97] = true;
  }
  static boolean[] jj_mask_65 = new boolean[124];
  static {
    jj_mask_65[109] = true;
  }
  static boolean[] jj_mask_66 = new boolean[124];
  static {
    jj_mask_66[107] = true;
  }
  static boolean[] jj_mask_67 = new boolean[124];
  static {
    jj_mask_67[109] = true;
    jj_mask_67[107] = true;
    jj_mask_67[97] = true;
  }
  static boolean[] jj_mask_68 = new boolean[124];
  static {
    jj_mask_68[83] = true;
  }
  static boolean[] jj_mask_69 = new boolean[124];
  static {
    jj_mask_69[96] = true;
    jj_mask_69[87] = true;
  }
  static boolean[] jj_mask_70 = new boolean[124];
  static {
    jj_mask_70[94] = true;
  }
  static boolean[] jj_mask_71 = new boolean[124];
  static {
    jj_mask_71[79] = true;
  }
  static boolean[] jj_mask_72 = new boolean[124];
  static {
    jj_mask_72[96] = true;
  }
  static boolean[] jj_mask_73 = new boolean[124];
  static {
    jj_mask_73[90] = true;
  }
  static boolean[] jj_mask_74 = new boolean[124];
  static {
    jj_mask_74[79] = true;
  }
  static boolean[] jj_mask_75 = new boolean[124];
  static {
    jj_mask_75[108] = true;
  }
  static boolean[] jj_mask_76 = new boolean[124];
  static {
    jj_mask_76[69] = true;
  }
  static boolean[] jj_mask_77 = new boolean[124];
  static {
    jj_mask_77[80] = true;
  }
  static boolean[] jj_mask_78 = new boolean[124];
  static {
    jj_mask_78[93] = true;
  }

  final public static void javacc_options() throws ParseError {
    // The option block is optional. Without a kind-1 token, only choice point 2 is stamped, so an
    // error at the next token also lists kind 1 as acceptable.
    if (jj_mask_2[getToken(1).kind]) {
      jj_consume_token(1);
      jj_consume_token(85);
      // One or more bindings, continuing while the next token can name an option.
      label_2:
      while (true) {
        option_binding();
        if (jj_mask_1[getToken(1).kind]) {
          ;
        } else {
          break label_2;
        }
      }
      jj_expLA1[1] = jj_gen;
      jj_consume_token(86);
    } else {
      jj_expLA1[2] = jj_gen;
    }
    // Runs whether or not a block was present, so Options is normalized before any production
    // consults it.
    Options.normalize();
  }

  final static public void option_binding() throws ParseError {
  Token t1;
  String s1;
  String s2;
  boolean b;
  int i1;
    // The name token is read before it is consumed. Whichever of the four accepted kinds it is,
    // its image becomes the option name, and the token itself is passed for error positions.
    t1 = getToken(1);
    if (jj_mask_6[getToken(1).kind]) {
      jj_consume_token(80);
    } else {
      jj_expLA1[6] = jj_gen;
      if (jj_mask_5[getToken(1).kind]) {
        jj_consume_token(2);
      } else {
        jj_expLA1[5] = jj_gen;
        if (jj_mask_4[getToken(1).kind]) {
          jj_consume_token(3);
        } else {
          jj_expLA1[4] = jj_gen;
          if (jj_mask_3[getToken(1).kind]) {
            jj_consume_token(59);
          } else {
            jj_expLA1[3] = jj_gen;
            // Kind -1 is skipped by jj_token_error_setup when it marks expected kinds (only kind
            // >= 0 is marked), so the report lists just the stamped alternatives. When no token
            // matches, ParseError follows.
            jj_consume_token(-1);
            throw new ParseError();
          }
        }
      }
    }
    s1 = t1.image;
    jj_consume_token(92);
    // The first token of the value picks the setInputFileOption overload: kind 72 gives an int, 67
    // or 37 a boolean, and 79 an unescaped string. getToken(0) is the last token of the value.
    if (jj_mask_9[getToken(1).kind]) {
      i1 = integer_literal();
        Options.setInputFileOption(t1, getToken(0), s1, i1);
    } else {
      jj_expLA1[9] = jj_gen;
      if (jj_mask_8[getToken(1).kind]) {
        b = boolean_literal();
        Options.setInputFileOption(t1, getToken(0), s1, b);
      } else {
        jj_expLA1[8] = jj_gen;
        if (jj_mask_7[getToken(1).kind]) {
          s2 = string_literal();
        Options.setInputFileOption(t1, getToken(0), s1, s2);
        } else {
          jj_expLA1[7] = jj_gen;
          jj_consume_token(-1);
          throw new ParseError();
        }
      }
    }
    jj_consume_token(89);
  }

  final static public int integer_literal() throws ParseError {
    jj_consume_token(72);
    try {
      // Converted with Integer.parseInt; an image it rejects, such as one beyond the int range,
      // raises a plain Error, which callers catching ParseError do not intercept.
      return Integer.parseInt(token.image);
    } catch (NumberFormatException e) {
      throw new Error();
    }
  }

  final static public boolean boolean_literal() throws ParseError {
    // Kind 67 yields true and kind 37 false; each failed test stamps its choice point so that both
    // kinds appear in an error report.
    if (jj_mask_11[getToken(1).kind]) {
      jj_consume_token(67);
      return true;
    }
    jj_expLA1[11] = jj_gen;
    if (jj_mask_10[getToken(1).kind]) {
      jj_consume_token(37);
      return false;
    }
    jj_expLA1[10] = jj_gen;
    jj_consume_token(-1);
    throw new ParseError();
  }

  // Copies the tokens of the Java compilation unit up to the end marker,
  // recording insertion points around the body of the named parser class.
  static void java_compilation_unit(String name) throws ParseError {
    // Kind 5 ends the unit and is left unconsumed for javacc_input. Insertion points are recorded
    // only at depth 0 after a kind-29 token followed by an identifier equal to name: point 1 at
    // the next opening 85 and point 2 at its matching 86. braceNesting never drops below zero,
    // because a stray 86 at depth 0 is not counted down.
    int braceNesting = 0;
    boolean sawName = false;
    Token t;
    while(true) {
      t = getToken(1);
      if (t.kind == 0) {
        JavaCCErrors.parse_error(t, "Unexpected end of file.");
        throw new MetaParseError();
      }
      if (t.kind == 5) {
        break;
      }
      // The test looks at the token before it is consumed, so insertion point 1 is the opening
      // token itself and the depth rises only afterwards.
      if (t.kind == 85) {
        if (braceNesting == 0 && sawName)
          JavaCCParserInternals.setinsertionpoint(t, 1);
        ++braceNesting;
      }
      if (t.kind == 86) {
        if (braceNesting != 0) --braceNesting;
        // Clearing sawName means only the first block after the name is marked; another matching
        // header would set it again.
        if (braceNesting == 0 && sawName) {
          sawName = false;
          JavaCCParserInternals.setinsertionpoint(t, 2);
        }
      }
      t = getNextToken();
      JavaCCParserInternals.addcutoken(t);
      // Only a kind-29 token at depth 0 triggers the name check. The token after it is consumed
      // and copied here as well, so the main loop never inspects it for braces. Example: with name
      // P, kind 29 followed by an identifier with image P sets sawName, and the following 85
      // becomes insertion point 1.
      if (braceNesting != 0 || t.kind != 29) {
        continue;
      }
      // A kind-29 token directly before kind 5 ends the scan without a name check.
      if (getToken(1).kind == 5) break;
      Token nameTok = getNextToken();
      JavaCCParserInternals.addcutoken(nameTok);
      if (nameTok.image.equals(name))
        sawName = true;
    }
    // t is the last token in hand when the loop ended: the unconsumed kind-5 token, or the kind-29
    // token if the early break fired.
    JavaCCParserInternals.insertionpointerrors(t);
  }

  final public static void production() throws ParseError {
    // Alternatives are tried in the order 15, 14, 13, 12; each failed test stamps its choice
    // point, so a final mismatch reports all four starter sets.
    if (jj_mask_15[getToken(1).kind]) {
      javacode_production();
    } else {
      jj_expLA1[15] = jj_gen;
      if (jj_mask_14[getToken(1).kind]) {
        regular_expr_production();
      } else {
        jj_expLA1[14] = jj_gen;
        if (jj_mask_13[getToken(1).kind]) {
          bnf_production();
        } else {
          jj_expLA1[13] = jj_gen;
          if (jj_mask_12[getToken(1).kind]) {
            token_manager_decls();
          } else {
            jj_expLA1[12] = jj_gen;
            jj_consume_token(-1);
            throw new ParseError();
          }
        }
      }
    }
  }

  final public static void javacode_production() throws ParseError {
  // The first token is read before kind 6 is consumed, so the production's line and column are
  // those of that token.
  JavaCodeProduction jp = new JavaCodeProduction();
  Token t;
    t = getToken(1); jp.firstToken = t;
        jp.line = t.beginLine; jp.column = t.beginColumn;
    jj_consume_token(6);
    java_return_type(jp.return_type_tokens);
    jp.lhs = identifier();
    jj_consume_token(83);
    java_parameter_list(jp.parameter_list_tokens);
    jj_consume_token(84);
    if (jj_mask_16[getToken(1).kind]) {
      jp.bsID = bs_node_identifier();
    } else {
      jj_expLA1[16] = jj_gen;
    }
    // Without an explicit node identifier a default one is made, named void when NODE_DEFAULT_VOID
    // is true and otherwise named after the production; bnf_production applies the same rule.
    if (jp.bsID == null)
      {
        jp.bsID = new BeanstalkNodeID();
        if (Options.B("NODE_DEFAULT_VOID")) {
          jp.bsID.name = "void";
        } else {
          jp.bsID.name = jp.lhs;
        }
      }
    jj_consume_token(85);
    java_declarations_and_code(jp.code_tokens);
    t = jj_consume_token(86); jp.lastToken = t;
           JavaCCParserInternals.addproduction(jp);
  }

  final public static void bnf_production() throws ParseError {
  BNFProduction p = new BNFProduction();
  Container c = new Container();
  Token t;
    t = getToken(1); p.firstToken = t;
    p.line = t.beginLine; p.column = t.beginColumn;
    java_return_type(p.return_type_tokens);
    p.lhs = identifier();
    jj_consume_token(83);
    java_parameter_list(p.parameter_list_tokens);
    jj_consume_token(84);
    if (jj_mask_17[getToken(1).kind]) {
      p.bsID = bs_node_identifier();
    } else {
      jj_expLA1[17] = jj_gen;
    }
    if (p.bsID == null)
      {
        p.bsID = new BeanstalkNodeID();
        if (Options.B("NODE_DEFAULT_VOID")) {
          p.bsID.name = "void";
        } else {
          p.bsID.name = p.lhs;
        }
      }
    // After the header come kind 98, a Java declaration block between 85 and 86, and then the
    // expansion body between another 85 and 86.
    jj_consume_token(98);
    jj_consume_token(85);
    java_declarations_and_code(p.declaration_tokens);
    jj_consume_token(86);
    jj_consume_token(85);
    expansion_choices(c);
    // The top expansion shares the production's node identifier object, so both carry the same
    // name.
    t = jj_consume_token(86); ((Expansion)c.member).bsID = p.bsID;
        p.lastToken = t;
        JavaCCParserInternals.production_addexpansion(p, (Expansion)c.member);
        JavaCCParserInternals.addproduction(p);
  }

  final public static void regular_expr_production() throws ParseError {
  TokenProduction p = new TokenProduction();
  Token t = null;
  Vector<String> vec = new Vector<String>();
  String s;
    t = getToken(1); p.firstToken = t;
      p.line = t.beginLine; p.column = t.beginColumn;
    // The state list is DEFAULT unless a prefix follows. The form 94 109 93 sets it to null, and a
    // list of identifiers separated by 90 replaces it with exactly those names, in order.
    p.lexStates = new String[1];
    p.lexStates[0] = "DEFAULT";
    if (jj_mask_20[getToken(1).kind]) {
      // With budget 2, jj_2_1 checks only the next two tokens, 94 and 109; the 93 is then required
      // by the consume calls.
      if (jj_2_1(2)) {
        jj_consume_token(94);
        jj_consume_token(109);
        jj_consume_token(93);
        p.lexStates = null;
      } else if (jj_mask_19[getToken(1).kind]) {
        jj_consume_token(94);
        s = jj_consume_token(80).image;
        vec.addElement(s);
        label_3:
        while (true) {
          if (jj_mask_18[getToken(1).kind]) {
            ;
          } else {
            break label_3;
          }
          jj_consume_token(90);
          s = jj_consume_token(80).image;
                                  vec.addElement(s);
        }
        jj_expLA1[18] = jj_gen;
        jj_consume_token(93);
        p.lexStates = new String[vec.size()];
        for (int i=0; i<vec.size(); i++) {
          p.lexStates[i] = vec.elementAt(i);
        }
      } else {
        jj_expLA1[19] = jj_gen;
        jj_consume_token(-1);
        throw new ParseError();
      }
    } else {
      jj_expLA1[20] = jj_gen;
    }
    regexpr_kind(p);
        // A non-zero kind from regexpr_kind draws a warning under USER_TOKEN_MANAGER, and parsing
        // continues.
        if (p.kind != 0 &&
        Options.B("USER_TOKEN_MANAGER")) {
        JavaCCErrors.warning(getToken(0), "Regular expression is being treated as if it were a TOKEN since option USER_TOKEN_MANAGER has been set to true.");
    }
    // An optional kind 87, kind 3, kind 88 suffix sets ignoreCase; the kind-3 token positions the
    // warning issued under USER_TOKEN_MANAGER.
    if (jj_mask_21[getToken(1).kind]) {
      jj_consume_token(87);
      t = jj_consume_token(3);
      jj_consume_token(88);
            p.ignoreCase = true;
            if (Options.B("USER_TOKEN_MANAGER")) {
              JavaCCErrors.warning(t, "Ignoring \"IGNORE_CASE\" specification since option " +
                                   "USER_TOKEN_MANAGER has been set to true.");
            }
    } else {
      jj_expLA1[21] = jj_gen;
    }
    jj_consume_token(98);
    // After kind 98, jj_2_2 checks for an 85 86 pair; if found, that empty pair is skipped and the
    // specifications start inside the following 85.
    if (jj_2_2(2)) {
      jj_consume_token(85);
      jj_consume_token(86);
    } else {
      ;
    }
    jj_consume_token(85);
    // One or more specifications separated by kind 112; regexpr_spec appends each to p.respecs.
    regexpr_spec(p);
    label_4:
    while (true) {
      if (jj_mask_22[getToken(1).kind]) {
        ;
      } else {
        break label_4;
      }
      jj_consume_token(112);
      regexpr_spec(p);
    }
    jj_expLA1[22] = jj_gen;
    t = jj_consume_token(86); p.lastToken = t;
        JavaCCParserInternals.addregexpr(p);
  }

  static final public void token_manager_decls() throws ParseError {
  // Collects the raw tokens between 85 and 86; the kind-12 token is passed along as the position
  // for add_token_manager_decls.
  Vector tmd = new Vector();
  Token t;
    t = jj_consume_token(12);
    jj_consume_token(98);
    jj_consume_token(85);
    java_declarations_and_code(tmd);
    jj_consume_token(86);
    JavaCCParserInternals.add_token_manager_decls(t, tmd);
  }

  final public static void regexpr_kind(TokenProduction p) throws ParseError {
    // Maps the introducing token to p.kind: 7 gives 0, 8 gives 3, 9 gives 2, and both 10 and 11
    // give 1.
    if (jj_mask_27[getToken(1).kind]) {
      jj_consume_token(7);
      p.kind = 0;
    } else {
      jj_expLA1[27] = jj_gen;
      if (jj_mask_26[getToken(1).kind]) {
        jj_consume_token(8);
        p.kind = 3;
      } else {
        jj_expLA1[26] = jj_gen;
        if (jj_mask_25[getToken(1).kind]) {
          jj_consume_token(10);
          p.kind = 1;
        } else {
          jj_expLA1[25] = jj_gen;
          if (jj_mask_24[getToken(1).kind]) {
            jj_consume_token(9);
            p.kind = 2;
          } else {
            jj_expLA1[24] = jj_gen;
            if (jj_mask_23[getToken(1).kind]) {
              jj_consume_token(11);
              p.kind = 1;
            } else {
              jj_expLA1[23] = jj_gen;
              jj_consume_token(-1);
              throw new ParseError();
            }
          }
        }
      }
    }
  }

  final public static void regexpr_spec(TokenProduction tpContext)
        throws ParseError {
  Container c = new Container();
  Action action = new Action();
  Token t = null;
  RegExprSpec res = new RegExprSpec();
    // The regular expression is parsed first and linked back to its production through tpContext,
    // before any action or state change is checked against its private flag.
    regular_expression(c);
    res.rexp = (RegularExpression)c.member;
        res.rexp.tpContext = tpContext;
    // An optional action block; on a private regular expression it is reported through
    // parse_error, and its tokens are still collected.
    if (jj_mask_28[getToken(1).kind]) {
      t = jj_consume_token(85);
      java_declarations_and_code(action.action_tokens);
      jj_consume_token(86);
       if (Options.B("USER_TOKEN_MANAGER")) {
          JavaCCErrors.warning(t, "Ignoring action in regular expression specification since option USER_TOKEN_MANAGER has been set to true.");
       }
        if (res.rexp.private_rexp) {
          JavaCCErrors.parse_error(t, "Actions are not permitted on private (#) regular expressions.");
        }
    } else {
      jj_expLA1[28] = jj_gen;
    }
    // An optional kind 98 followed by an identifier names the next lexical state, stored as that
    // identifier's image.
    if (jj_mask_29[getToken(1).kind]) {
      jj_consume_token(98);
      t = jj_consume_token(80);
      res.nextState = t.image;
           if (res.rexp.private_rexp) {
              JavaCCErrors.parse_error(t, "Lexical state changes are not permitted after private (#) regular expressions.");
           }
    } else {
      jj_expLA1[29] = jj_gen;
    }
    res.act = action;
        // nsTok is the last token held in t: the state identifier if one was given, else the
        // opening 85 of the action, else null.
        res.nsTok = t;
    tpContext.respecs.addElement(res);
  }

final public static void expansion_choices(Container c)
                                          throws ParseError {
  Container c_nested;
  boolean firstChoice = false;
  Choice ch = null;
    // A single alternative leaves c.member as the plain expansion. A Choice is built only when the
    // first kind-112 separator appears, and it then holds every alternative in source order, with
    // parent links back to it. Example: A | B | C yields one Choice of three entries, positioned
    // at A.
    c_nested = new Container();
    expansion(c);
    label_5:
    while (true) {
      if (jj_mask_30[getToken(1).kind]) {
        ;
      } else {
        break label_5;
      }
      jj_consume_token(112);
      // c_nested is reused; each alternative is added to the Choice before the next call
      // overwrites c_nested.member.
      expansion(c_nested);
      if (firstChoice == false) {
        firstChoice = true;
        ch = new Choice();
        ch.line = ((Expansion)c.member).line;
        ch.column = ((Expansion)c.member).column;
        ch.choices.addElement(c.member);
        ((Expansion)c.member).parent = ch;
      }
      ch.choices.addElement(c_nested.member);
      ((Expansion)c_nested.member).parent = ch;
    }
    jj_expLA1[30] = jj_gen;
    if (firstChoice) {
      c.member = ch;
    }
  }

final public static void expansion(Container c) throws ParseError {
  Sequence s = new Sequence();
  Container c_nested = new Container();
  Token t1;
  BeanstalkNodeID bsID;
  // The default lookahead is built before it is known whether an explicit one follows: its amount
  // comes from the LOOKAHEAD option and it is not explicit. When kind 2 comes next, the result of
  // local_lookahead replaces it.
  Lookahead lbs = new Lookahead();
    t1 = getToken(1);
    s.line = t1.beginLine;
    s.column = t1.beginColumn;
    lbs.line = t1.beginLine;
    lbs.column = t1.beginColumn;
    lbs.amount = Options.I("LOOKAHEAD");
    lbs.la_expansion = null; // We'll add it in at the end
    lbs.isExplicit = false;
    if (jj_mask_31[getToken(1).kind]) {
      t1 = jj_consume_token(2);
      jj_consume_token(83);
      lbs = local_lookahead();
      jj_consume_token(84);
      // Inside another lookahead (inLocalLA above zero), a non-zero syntactic amount draws a
      // warning that only the semantic part counts.
      if (inLocalLA != 0 && lbs.amount != 0)
        JavaCCErrors.warning(t1, "Only semantic lookahead specifications within other lookahead specifications is considered.  Syntactic lookahead is ignored.");
    } else {
      jj_expLA1[31] = jj_gen;
    }
    // units[0] is always the lookahead, so the real units start at ordinal 1; for A B the ordinals
    // are 1 and 2.
    s.units.addElement(lbs);
    label_6:
    while (true) {
      expansion_unit(c_nested);
      s.units.addElement(c_nested.member);
      ((Expansion)c_nested.member).parent = s;
      ((Expansion)c_nested.member).ordinal = s.units.size() - 1;
      // A kind-123 node identifier directly after a unit replaces that unit's bsID.
      if (jj_mask_32[getToken(1).kind]) {
        bsID = bs_node_identifier();
          ((Expansion)c_nested.member).bsID = bsID;
      } else {
        jj_expLA1[32] = jj_gen;
      }
      if (notTailOfExpansionUnit()) {
        ;
      } else {
        break label_6;
      }
    }
    // A lookahead without its own expansion looks ahead over this whole sequence.
    if (lbs.la_expansion == null) lbs.la_expansion = s;
    c.member = s;
  }

final public static Lookahead local_lookahead() throws ParseError {
  Lookahead lbe = new Lookahead();
  lbe.isExplicit = true;
  Container c = null;
  boolean commaSeen = false;
  // pseudoTokenSeen starts true and becomes false once an amount or an expansion has been parsed;
  // if it is still true at the end, the semantic block is required and the amount is set to 0.
  // Examples: (3) gives amount 3 and no block; ({c}) gives amount 0 with block c; (2, X(), {c})
  // gives amount 2, expansion X() and block c.
  boolean pseudoTokenSeen = true;
  Token t;
    t = getToken(1);
    lbe.line = t.beginLine;
    lbe.column = t.beginColumn;
  lbe.la_expansion = null;
  c = new Container();
    // The depth is raised before anything nested is parsed, so expansions inside this lookahead
    // see a non-zero value.
    ++inLocalLA;
    if (jj_mask_33[getToken(1).kind]) {
      lbe.amount = integer_literal();
        pseudoTokenSeen = false;
    } else {
      jj_expLA1[33] = jj_gen;
      ;
    }
    // A comma after an amount is consumed unless 84 follows.
    if (pseudoTokenSeen == false && getToken(1).kind != 84) {
      jj_consume_token(90);
      commaSeen = true;
    }
    // An expansion is parsed only when the next token is neither 84 nor 85; parsing one clears
    // commaSeen, so a second comma can be taken below.
    if (getToken(1).kind != 84 && getToken(1).kind != 85) {
      expansion_choices(c);
        pseudoTokenSeen = false;
        commaSeen = false;
      lbe.la_expansion = (Expansion)c.member;
    }
    if (pseudoTokenSeen == false && commaSeen == false && getToken(1).kind != 84) {
      jj_consume_token(90);
      commaSeen = true;
    }
    // The block is parsed when nothing preceded it or when a comma was consumed, so a trailing
    // comma requires a block.
    if (pseudoTokenSeen || commaSeen) {
      jj_consume_token(85);
      java_declarations_and_code(lbe.action_tokens);
      jj_consume_token(86);
      if (pseudoTokenSeen)
        lbe.amount = 0;
    }
    --inLocalLA;
    return lbe;
}

final public static void expansion_unit(Container c) throws ParseError {
  Action act;
  Vector lhs = new Vector();
  Token t, t1;
    // A lookahead at a non-choice position is wrapped as a one-entry Choice whose Sequence holds
    // the lookahead (ordinal 0) and a fresh Action (ordinal 1). Its la_expansion becomes
    // REndOfFile. A non-zero amount draws a warning that states whether the semantic part is kept
    // or the whole lookahead is ignored.
    if (jj_mask_43[getToken(1).kind]) {
      t1 = jj_consume_token(2);
      jj_consume_token(83);
      Lookahead lbe = local_lookahead();
      jj_consume_token(84);
        lbe.la_expansion = new REndOfFile();
        Choice ch = new Choice();
        ch.line = t1.beginLine;
        ch.column = t1.beginColumn;
        Sequence s = new Sequence();
        s.line = t1.beginLine;
        s.column = t1.beginColumn;
        s.units.addElement(lbe);
        lbe.parent = s;
        lbe.ordinal = 0;
        act = new Action();
        act.line = t1.beginLine;
        act.column = t1.beginColumn;
        s.units.addElement(act);
        act.parent = s;
        act.ordinal = 1;
        ch.choices.addElement(s);
        s.parent = ch;
        s.ordinal = 0;
        if (lbe.amount != 0) {
          if (lbe.action_tokens.size() != 0)
            JavaCCErrors.warning(t1, "Encountered LOOKAHEAD(...) at a non-choice location.  Only semantic lookahead will be considered here.");
          else
            JavaCCErrors.warning(t1, "Encountered LOOKAHEAD(...) at a non-choice location.  This will be ignored.");
        }
        c.member = ch;
    } else {
      jj_expLA1[43] = jj_gen;
      // An action block. Its tokens go into action_tokens; inside a lookahead it is still built,
      // but a warning says it will be ignored.
      if (jj_mask_42[getToken(1).kind]) {
        act = new Action();
        t = getToken(1);
        act.line = t.beginLine;
        act.column = t.beginColumn;
        jj_consume_token(85);
        java_declarations_and_code(act.action_tokens);
        jj_consume_token(86);
        if (inLocalLA != 0)
          JavaCCErrors.warning(t, "Action within lookahead specification will be ignored.");
        c.member = act;
      } else {
        jj_expLA1[42] = jj_gen;
        // A parenthesized group. The choices are parsed into c; an optional suffix 107, 109 or 97
        // then wraps them in OneOrMore, ZeroOrMore or ZeroOrOne, positioned at the opening 83,
        // with the inner expansion's parent set to the wrapper. Without a suffix, the group stays
        // as parsed.
        if (jj_mask_41[getToken(1).kind]) {
          t = jj_consume_token(83);
          expansion_choices(c);
          jj_consume_token(84);
          if (jj_mask_40[getToken(1).kind]) {
            if (jj_mask_39[getToken(1).kind]) {
              jj_consume_token(107);
                OneOrMore oom = new OneOrMore();
                oom.line = t.beginLine;
                oom.column = t.beginColumn;
                oom.expansion = (Expansion)c.member;
                ((Expansion)c.member).parent = oom;
                c.member = oom;
            } else {
              jj_expLA1[39] = jj_gen;
              if (jj_mask_38[getToken(1).kind]) {
                jj_consume_token(109);
                  ZeroOrMore zom = new ZeroOrMore();
                  zom.line = t.beginLine;
                  zom.column = t.beginColumn;
                  zom.expansion = (Expansion)c.member;
                  ((Expansion)c.member).parent = zom;
                  c.member = zom;
              } else {
                jj_expLA1[38] = jj_gen;
                if (jj_mask_37[getToken(1).kind]) {
                  jj_consume_token(97);
                    ZeroOrOne zoo = new ZeroOrOne();
                    zoo.line = t.beginLine;
                    zoo.column = t.beginColumn;
                    zoo.expansion = (Expansion)c.member;
                    ((Expansion)c.member).parent = zoo;
                    c.member = zoo;
                } else {
                  jj_expLA1[37] = jj_gen;
                  jj_consume_token(-1);
                  throw new ParseError();
                }
              }
            }
          } else {
            jj_expLA1[40] = jj_gen;
            ;
          }
        } else {
          jj_expLA1[41] = jj_gen;
          // A bracketed group between 87 and 88 always becomes a ZeroOrOne.
          if (jj_mask_36[getToken(1).kind]) {
            t = jj_consume_token(87);
            expansion_choices(c);
            jj_consume_token(88);
              ZeroOrOne zoo = new ZeroOrOne();
              zoo.line = t.beginLine;
              zoo.column = t.beginColumn;
              zoo.expansion = (Expansion)c.member;
              ((Expansion)c.member).parent = zoo;
              c.member = zoo;
          } else {
            jj_expLA1[36] = jj_gen;
            // isValidLHS only peeks. When it succeeds, java_assignment_lhs consumes the target
            // tokens into lhs and the kind-92 token must follow; otherwise lhs stays empty.
            if (isValidLHS()) {
              java_assignment_lhs(lhs);
              jj_consume_token(92);
            } else {
              ;
            }
            // The regular expression and the non-terminal both take the same lhs vector; an inline
            // regular expression is also registered with JavaCCParserInternals.
            if (jj_mask_35[getToken(1).kind]) {
              regular_expression(c);
                ((RegularExpression)c.member).lhsTokens = lhs;
              JavaCCParserInternals.add_inline_regexpr((RegularExpression)c.member);
            } else {
              jj_expLA1[35] = jj_gen;
              if (jj_mask_34[getToken(1).kind]) {
                // A non-terminal is an identifier followed by an argument list between 83 and 84,
                // whose raw tokens go into argument_tokens.
                NonTerminal nt = new NonTerminal();
                t = getToken(1);
                nt.line = t.beginLine;
                nt.column = t.beginColumn;
                nt.lhsTokens = lhs;
                String s =identifier();
                jj_consume_token(83);
                java_expression_list(nt.argument_tokens);
                jj_consume_token(84);
                  nt.name = s;
                  c.member = nt;
              } else {
                jj_expLA1[34] = jj_gen;
                jj_consume_token(-1);
                throw new ParseError();
              }
            }
          }
        }
      }
    }
  }

  static void java_declarations_and_code(Vector v) throws ParseError {
    // Called after the opening 85 has been consumed, so depth starts at 1. Every token, including
    // nested 85 and 86, is copied into v; the closing 86 that brings the depth to zero is left for
    // the caller. Example: for a 85 b 86 c 86, five tokens are copied and the last 86 stops the
    // loop. End of file reached first is reported and raised as MetaParseError.
    int bnest = 1;
    while(true) {
      Token t = getToken(1);
      if (t.kind == 0) {
        JavaCCErrors.parse_error(t, "Unexpected end of file.");
        throw new MetaParseError();
      } else if (t.kind == 85) {
        ++bnest;
      }
      if (t.kind == 86) {
        --bnest;
        if (bnest == 0) return;
      }
      v.addElement(getNextToken());
    }
  }

  /**
   * Consumes exactly semLA - 2 tokens, which are all the tokens before the kind-92 token found by
   * the immediately preceding isValidLHS; the 92 is left for the caller.
   */
  static void java_assignment_lhs(Vector v) throws ParseError {
    int i = 1;
    while (i < (semLA-1)) {
      v.addElement(getNextToken());
      ++i;
    }
  }

  final static public void java_return_type(Vector v) throws ParseError {
  Token t = null;
    // Kind 69 on its own is a return type; otherwise a java_type is required.
    if (jj_mask_45[getToken(1).kind]) {
      t = jj_consume_token(69);
      v.addElement(t);
    } else {
      jj_expLA1[45] = jj_gen;
      if (jj_mask_44[getToken(1).kind]) {
        java_type(v);
      } else {
        jj_expLA1[44] = jj_gen;
        jj_consume_token(-1);
        throw new ParseError();
      }
    }
  }

  final static public void java_type(Vector v) throws ParseError {
  Token t1 = null, t2 = null;
    // Either one primitive-type token, added as getToken(0) after java_primitive_type consumes it,
    // or a dotted name. Any number of 87 88 pairs follow, and every token is appended to v in
    // order.
    if (jj_mask_47[getToken(1).kind]) {
      java_primitive_type();
      v.addElement(getToken(0));
    } else {
      jj_expLA1[47] = jj_gen;
      if (jj_mask_46[getToken(1).kind]) {
        java_name(v);
      } else {
        jj_expLA1[46] = jj_gen;
        jj_consume_token(-1);
        throw new ParseError();
      }
    }
    label_7:
    while (true) {
      if (jj_mask_48[getToken(1).kind]) {
        ;
      } else {
        break label_7;
      }
      t1 = jj_consume_token(87);
      t2 = jj_consume_token(88);
      v.addElement(t1);
      v.addElement(t2);
    }
    jj_expLA1[48] = jj_gen;
  }

  final static public void java_primitive_type() throws ParseError {
    // Accepts exactly one of eight kinds and does not return the token, so callers read it with
    // getToken(0); every failed test stamps its choice point.
    if (jj_mask_56[getToken(1).kind]) {
      jj_consume_token(23);
    } else {
      jj_expLA1[56] = jj_gen;
      if (jj_mask_55[getToken(1).kind]) {
        jj_consume_token(28);
      } else {
        jj_expLA1[55] = jj_gen;
        if (jj_mask_54[getToken(1).kind]) {
          jj_consume_token(25);
        } else {
          jj_expLA1[54] = jj_gen;
          if (jj_mask_53[getToken(1).kind]) {
            jj_consume_token(58);
          } else {
            jj_expLA1[53] = jj_gen;
            if (jj_mask_52[getToken(1).kind]) {
              jj_consume_token(47);
            } else {
              jj_expLA1[52] = jj_gen;
              if (jj_mask_51[getToken(1).kind]) {
                jj_consume_token(49);
              } else {
                jj_expLA1[51] = jj_gen;
                if (jj_mask_50[getToken(1).kind]) {
                  jj_consume_token(40);
                } else {
                  jj_expLA1[50] = jj_gen;
                  if (jj_mask_49[getToken(1).kind]) {
                    jj_consume_token(34);
                  } else {
                    jj_expLA1[49] = jj_gen;
                    jj_consume_token(-1);
                    throw new ParseError();
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  final static public void java_name(Vector v) throws ParseError {
  Token t1 = null, t2 = null;
    // An identifier followed by any number of kind-91 and identifier pairs; separators and parts
    // are all added to v.
    t1 = jj_consume_token(80);
    v.addElement(t1);
    label_8:
    while (true) {
      if (jj_mask_57[getToken(1).kind]) {
        ;
      } else {
        break label_8;
      }
      t1 = jj_consume_token(91);
      t2 = jj_consume_token(80);
        v.addElement(t1);
      v.addElement(t2);
    }
    jj_expLA1[57] = jj_gen;
  }

static void java_parameter_list(Vector v) throws ParseError {
    // The same depth-counting copy as java_declarations_and_code, but over 83 and 84; the 84 that
    // balances the caller's already consumed 83 is left unconsumed.
    int bnest = 1;
    while(true) {
      Token t = getToken(1);
      if (t.kind == 0) {
        JavaCCErrors.parse_error(t, "Unexpected end of file.");
        throw new MetaParseError();
      } else if (t.kind == 83) {
        ++bnest;
      }
      if (t.kind == 84) {
        --bnest;
        if (bnest == 0) return;
      }
      v.addElement(getNextToken());
    }
  }

  /**
   * Identical counting to java_parameter_list; leaving by break has the same effect as return,
   * because nothing follows the loop.
   */
  static void java_expression_list(Vector v) throws ParseError {
    int bnest = 1;
    while(true) {
      Token t = getToken(1);
      if (t.kind == 0) {
        JavaCCErrors.parse_error(t, "Unexpected end of file.");
        throw new MetaParseError();
      } else if (t.kind == 83) {
        ++bnest;
      }
      if (t.kind == 84) {
        --bnest;
        if (bnest == 0) break;
      }
      v.addElement(getNextToken());
    }
  }

final public static void regular_expression(Container c)
                                            throws ParseError {
  String s;
  Token t;
  boolean privateRegexp = false;
    t = getToken(1);
    // Four forms are tried in this order: a string literal (79); the complex form found by
    // jj_2_4(3), which is 94, an optional label, units and 93; a bare reference 94, identifier, 93
    // found by jj_2_3(2); and 94 13 93, which becomes REndOfFile. A bare reference fails the
    // three-token scan, because no unit starts with an identifier, so it falls through to jj_2_3.
    if (jj_mask_61[getToken(1).kind]) {
      s = string_literal();
      RStringLiteral sl = new RStringLiteral();
      sl.line = t.beginLine;
      sl.column = t.beginColumn;
      sl.image = s;
      c.member = sl;
    } else {
      jj_expLA1[61] = jj_gen;
      if (jj_2_4(3)) {
        String label = "";
        jj_consume_token(94);
        if (jj_mask_60[getToken(1).kind]) {
          if (jj_mask_59[getToken(1).kind]) {
            jj_consume_token(123);
            privateRegexp = true;
          } else {
            jj_expLA1[59] = jj_gen;
            ;
          }
          label = identifier();
          jj_consume_token(98);
        } else {
          jj_expLA1[60] = jj_gen;
          ;
        }
        complex_regular_expression_choices(c);
        jj_consume_token(93);
        RegularExpression e;
        // A complex form consisting of one bare reference is wrapped in a one-unit RSequence, so
        // the labeled result is never an RJustName object.
        if (c.member instanceof RJustName) {
          RSequence seq = new RSequence();
          seq.units.addElement(c.member);
          e = seq;
        } else {
          e = (RegularExpression)c.member;
        }
        e.label = label;
        e.private_rexp = privateRegexp;
        e.line = t.beginLine;
        e.column = t.beginColumn;
        c.member = e;
      } else if (jj_2_3(2)) {
        String labelName;
        jj_consume_token(94);
        labelName = identifier();
        jj_consume_token(93);
        RJustName jn = new RJustName();
        jn.line = t.beginLine;
        jn.column = t.beginColumn;
        jn.label = labelName;
        c.member = jn;
      } else if (jj_mask_58[getToken(1).kind]) {
        jj_consume_token(94);
        jj_consume_token(13);
        jj_consume_token(93);
        REndOfFile e = new REndOfFile();
        e.line = t.beginLine;
        e.column = t.beginColumn;
        e.ordinal = 0;
        c.member = e;
      } else {
        jj_expLA1[58] = jj_gen;
        jj_consume_token(-1);
        throw new ParseError();
      }
    }
  }

  final public static String string_literal() throws ParseError {
    Token t;
    t = jj_consume_token(79);
    // The raw kind-79 image goes to remove_escapes_and_quotes together with its token, for error
    // positions.
    return JavaCCParserInternals.remove_escapes_and_quotes(t, t.image);
  }

  final public static void complex_regular_expression_choices(Container c) throws ParseError {
  Container c_nested;
  boolean firstChoice = false;
  RChoice ch = null;
    // The same lazy choice building as expansion_choices, but using RChoice and setting no parent
    // links.
    c_nested = new Container();
    complex_regular_expression(c);
    label_9:
    while (true) {
      if (jj_mask_62[getToken(1).kind]) {
        ;
      } else {
        break label_9;
      }
      jj_consume_token(112);
      complex_regular_expression(c_nested);
      if (firstChoice == false) {
        firstChoice = true;
        ch = new RChoice();
        ch.line = ((RegularExpression)c.member).line;
        ch.column = ((RegularExpression)c.member).column;
        ch.choices.addElement(c.member);
      }
      ch.choices.addElement(c_nested.member);
    }
    jj_expLA1[62] = jj_gen;
    if (firstChoice) {
      c.member = ch;
    }
  }

  final public static void complex_regular_expression(Container c) throws ParseError {
    RSequence seq = null;
    // A single unit is returned as it is. On the second unit an RSequence positioned at the first
    // one is made, and it collects all later units; three string literals give one RSequence of
    // three.
    int units = 0;
    Container c_nested = new Container();
    do {
      complex_regular_expression_unit(c_nested);
      ++units;
      if (units == 1) {
        c.member = c_nested.member;
      } else if (units == 2) {
        seq = new RSequence();
        seq.line = ((RegularExpression)c.member).line;
        seq.column = ((RegularExpression)c.member).column;
        seq.units.addElement(c.member);
        seq.units.addElement(c_nested.member);
      } else {
        seq.units.addElement(c_nested.member);
      }
    } while(jj_mask_63[getToken(1).kind]);
    jj_expLA1[63] = jj_gen;
    if (units > 1) c.member = seq;
  }

  final public static void complex_regular_expression_unit(Container c) throws ParseError {
  Token t;
  String s;
    t = getToken(1);
    if (jj_mask_71[getToken(1).kind]) {
      s = string_literal();
      RStringLiteral sl = new RStringLiteral();
      sl.line = t.beginLine;
      sl.column = t.beginColumn;
      sl.image = s;
      c.member = sl;
    } else {
      jj_expLA1[71] = jj_gen;
      if (jj_mask_70[getToken(1).kind]) {
        String labelName;
        jj_consume_token(94);
        labelName = identifier();
        jj_consume_token(93);
        RJustName jn = new RJustName();
        jn.line = t.beginLine;
        jn.column = t.beginColumn;
        jn.label = labelName;
        c.member = jn;
      } else {
        jj_expLA1[70] = jj_gen;
        // Kind 96 or 87 starts character_list, where a leading 96 sets negated_list.
        if (jj_mask_69[getToken(1).kind]) {
          character_list(c);
        } else {
          jj_expLA1[69] = jj_gen;
          if (jj_mask_68[getToken(1).kind]) {
            jj_consume_token(83);
            complex_regular_expression_choices(c);
            jj_consume_token(84);
            // As in expansion_unit, an optional suffix 107, 109 or 97 wraps the group in
            // ROneOrMore, RZeroOrMore or RZeroOrOne, positioned at the opening 83.
            if (jj_mask_67[getToken(1).kind]) {
              if (jj_mask_66[getToken(1).kind]) {
                jj_consume_token(107);
                  ROneOrMore oom = new ROneOrMore();
                  oom.line = t.beginLine;
                  oom.column = t.beginColumn;
                  oom.regexpr = (RegularExpression)c.member;
                  c.member = oom;
              } else {
                jj_expLA1[66] = jj_gen;
                if (jj_mask_65[getToken(1).kind]) {
                  jj_consume_token(109);
                    RZeroOrMore zom = new RZeroOrMore();
                    zom.line = t.beginLine;
                    zom.column = t.beginColumn;
                    zom.regexpr = (RegularExpression)c.member;
                    c.member = zom;
                } else {
                  jj_expLA1[65] = jj_gen;
                  if (jj_mask_64[getToken(1).kind]) {
                    jj_consume_token(97);
                      RZeroOrOne zoo = new RZeroOrOne();
                      zoo.line = t.beginLine;
                      zoo.column = t.beginColumn;
                      zoo.regexpr = (RegularExpression)c.member;
                      c.member = zoo;
                  } else {
                    jj_expLA1[64] = jj_gen;
                    jj_consume_token(-1);
                    throw new ParseError();
                  }
                }
              }
            } else {
              jj_expLA1[67] = jj_gen;
              ;
            }
          } else {
            jj_expLA1[68] = jj_gen;
            jj_consume_token(-1);
            throw new ParseError();
          }
        }
      }
    }
  }

  final public static void character_list(Container c) throws ParseError {
  RCharacterList cl = new RCharacterList();
  Token t;
  Container c_nested;
    t = getToken(1);
    cl.line = t.beginLine;
    cl.column = t.beginColumn;
      c_nested = new Container();
    if (jj_mask_72[getToken(1).kind]) {
      jj_consume_token(96);
      cl.negated_list = true;
    } else {
      jj_expLA1[72] = jj_gen;
      ;
    }
    jj_consume_token(87);
    // The list may be empty: with no kind 79 after the 87, the closing 88 is required at once.
    // c_nested is reused, and each descriptor is added before the next call replaces its member.
    if (jj_mask_74[getToken(1).kind]) {
      character_descriptor(c_nested);
      cl.descriptors.addElement(c_nested.member);
      label_10:
      while (true) {
        if (jj_mask_73[getToken(1).kind]) {
          ;
        } else {
          break label_10;
        }
        jj_consume_token(90);
        character_descriptor(c_nested);
        cl.descriptors.addElement(c_nested.member);
      }
      jj_expLA1[73] = jj_gen;
    } else {
      jj_expLA1[74] = jj_gen;
      ;
    }
    jj_consume_token(88);
    c.member = cl;
  }

  final public static void character_descriptor(Container c) throws ParseError {
  String s;
  String s2;
  SingleCharacter sc;
  CharacterRange cr;
  Token t;
  char left, right = ' ';
  boolean range = false;
    t = getToken(1);
    s = string_literal();
    // getToken(0) is the literal just consumed and positions any error raised while turning the
    // string into one character; for a range end, the left string is passed as well.
    left = JavaCCParserInternals.character_descriptor_assign(getToken(0), s);
    if (jj_mask_75[getToken(1).kind]) {
      jj_consume_token(108);
      s2 = string_literal();
      range = true;
      right = JavaCCParserInternals.character_descriptor_assign(getToken(0), s2, s);
    } else {
      jj_expLA1[75] = jj_gen;
      ;
    }
    // A kind-108 separator with a second literal yields a CharacterRange from left to right;
    // otherwise the result is a SingleCharacter, which does not use right.
    if (range) {
      cr = new CharacterRange();
      cr.line = t.beginLine;
      cr.column = t.beginColumn;
      cr.left = left;
      cr.right = right;
      c.member = cr;
    } else {
      sc = new SingleCharacter();
      sc.line = t.beginLine;
      sc.column = t.beginColumn;
      sc.ch = left;
      c.member = sc;
    }
  }

final public static String identifier() throws ParseError {
    Token t;
    t = jj_consume_token(80);
    return t.image;
  }

  public static final BeanstalkNodeID bs_node_identifier() throws ParseError {
  Token num = null, iden;
  BeanstalkNodeID bsID = new BeanstalkNodeID();
    // After kind 123 comes the node name, taken from an identifier or a kind-69 token.
    jj_consume_token(123);
    if (jj_mask_77[getToken(1).kind]) {
      iden = jj_consume_token(80);
    } else {
      jj_expLA1[77] = jj_gen;
      if (jj_mask_76[getToken(1).kind]) {
        iden = jj_consume_token(69);
      } else {
        jj_expLA1[76] = jj_gen;
        jj_consume_token(-1);
        throw new ParseError();
      }
    }
    // Integer.MAX_VALUE makes the scan budget effectively unlimited; jj_3_5 only confirms 83
    // followed by 93 or 72. The arity that follows is an optional 93, a kind-72 count and 84.
    if (jj_2_5(Integer.MAX_VALUE)) {
      jj_consume_token(83);
      if (jj_mask_78[getToken(1).kind]) {
        jj_consume_token(93);
        bsID.at_least = true;
      } else {
        jj_expLA1[78] = jj_gen;
      }
      num = jj_consume_token(72);
      jj_consume_token(84);
      // definite is set only when a count was given: it is true for a plain count and false when
      // 93 preceded the count. Example: a count with image 3 and no 93 gives num_children 3,
      // definite true and at_least false.
      bsID.definite = !bsID.at_least;
    } else {
      ;
    }
    bsID.name = iden.image;
    // num_children is set only when a count was given; Integer.parseInt throws
    // NumberFormatException on an image it rejects.
    if (num != null) bsID.num_children = Integer.parseInt(num.image);
    return bsID;
  }

  private static final boolean jj_2_1(int xla) throws ParseError {
    // Each jj_2_N runs a bounded scan: jj_la is the token budget, and both cursors start at the
    // current token. jj_3_N returns true on failure, hence the negation. jj_save then records
    // where the scan started and how far it went, so jj_rescan_token can replay it for an error
    // report. Nothing is consumed, but the tokens the scan fetched stay linked for later.
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_1();
    jj_save(0, xla);
    return retval;
  }

  private static final boolean jj_2_2(int xla) throws ParseError {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_2();
    jj_save(1, xla);
    return retval;
  }

  private static final boolean jj_2_3(int xla) throws ParseError {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_3();
    jj_save(2, xla);
    return retval;
  }

  private static final boolean jj_2_4(int xla) throws ParseError {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_4();
    jj_save(3, xla);
    return retval;
  }

  private static final boolean jj_2_5(int xla) throws ParseError {
    jj_la = xla; jj_lastpos = jj_scanpos = token;
    boolean retval = !jj_3_5();
    jj_save(4, xla);
    return retval;
  }

  private static final boolean jj_3_1() throws ParseError{
    // After each matched step, if the budget is used up and the scan stands at the furthest token
    // reached, the routine stops and reports success. With budget 2, this checks 94 and 109 but
    // not 93.
    if (jj_scan_token(94)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(109)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(93)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3_2() throws ParseError{
    if (jj_scan_token(85)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(86)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3_3() throws ParseError{
    if (jj_scan_token(94)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_3R_12()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(93)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3_4() throws ParseError{
    if (jj_scan_token(94)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    Token xsp;
    xsp = jj_scanpos;
    // An optional part: if jj_3R_13 fails, the cursor goes back to xsp and the scan continues as
    // if the part were absent.
    if (jj_3R_13()) jj_scanpos = xsp;
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_3R_14()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(93)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3_5() throws ParseError{
    if (jj_scan_token(83)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    Token xsp;
    xsp = jj_scanpos;
    // Kind 93 (jj_3R_15) is tried first; on failure the cursor is reset and kind 72 (jj_3R_16)
    // must match.
    if (jj_3R_15()) {
    jj_scanpos = xsp;
    if (jj_3R_16()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_12() throws ParseError{
    if (jj_scan_token(80)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_13() throws ParseError{
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_17()) jj_scanpos = xsp;
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_3R_12()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(98)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_14() throws ParseError{
    if (jj_3R_18()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    while (true) {
      Token xsp;
      xsp = jj_scanpos;
      // Repetition: a failed attempt restores the cursor and ends the loop, so a partial match
      // leaves no trace.
      if (jj_3R_19()) { jj_scanpos = xsp; break; }
      if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    return false;
  }

  private static final boolean jj_3R_15() throws ParseError{
    if (jj_scan_token(93)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_16() throws ParseError{
    if (jj_scan_token(72)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_17() throws ParseError{
    if (jj_scan_token(123)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_18() throws ParseError{
    if (jj_3R_20()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    while (true) {
      Token xsp;
      xsp = jj_scanpos;
      if (jj_3R_20()) { jj_scanpos = xsp; break; }
      if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    return false;
  }

  private static final boolean jj_3R_19() throws ParseError{
    if (jj_scan_token(112)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_3R_18()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_20() throws ParseError{
    if (jj_3R_21()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_21() throws ParseError{
    Token xsp;
    xsp = jj_scanpos;
    // Four alternatives, with the cursor reset between them: a string literal, a bare reference, a
    // character list, and a parenthesized group with an optional suffix. These mirror
    // complex_regular_expression_unit.
    if (jj_3R_22()) {
    jj_scanpos = xsp;
    if (jj_3R_23()) {
    jj_scanpos = xsp;
    if (jj_3R_24()) {
    jj_scanpos = xsp;
    if (jj_3R_25()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_22() throws ParseError{
    if (jj_3R_26()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_23() throws ParseError{
    if (jj_scan_token(94)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_3R_12()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(93)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_24() throws ParseError{
    if (jj_3R_27()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_25() throws ParseError{
    if (jj_scan_token(83)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_3R_14()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(84)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_28()) jj_scanpos = xsp;
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_26() throws ParseError{
    if (jj_scan_token(79)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_27() throws ParseError{
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_29()) jj_scanpos = xsp;
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(87)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    xsp = jj_scanpos;
    if (jj_3R_30()) jj_scanpos = xsp;
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_scan_token(88)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_28() throws ParseError{
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_31()) {
    jj_scanpos = xsp;
    if (jj_3R_32()) {
    jj_scanpos = xsp;
    if (jj_3R_33()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_29() throws ParseError{
    if (jj_scan_token(96)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_30() throws ParseError{
    if (jj_3R_34()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    while (true) {
      Token xsp;
      xsp = jj_scanpos;
      if (jj_3R_35()) { jj_scanpos = xsp; break; }
      if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    }
    return false;
  }

  private static final boolean jj_3R_31() throws ParseError{
    if (jj_scan_token(107)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_32() throws ParseError{
    if (jj_scan_token(109)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_33() throws ParseError{
    if (jj_scan_token(97)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_34() throws ParseError{
    if (jj_3R_26()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    Token xsp;
    xsp = jj_scanpos;
    if (jj_3R_36()) jj_scanpos = xsp;
    else if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_35() throws ParseError{
    if (jj_scan_token(90)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_3R_34()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  private static final boolean jj_3R_36() throws ParseError{
    if (jj_scan_token(108)) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    if (jj_3R_26()) return true;
    if (jj_la == 0 && jj_scanpos == jj_lastpos) return false;
    return false;
  }

  /**
   * Set by either constructor; ReInit leaves it set.
   */
  private static boolean jj_initialized_once;
  /** Generated Token Manager. */
  public static JJTreeParserTokenManager token_source;
  /** Current token. */
  public static Token token;
  /**
   * jj_scanpos is the token being scanned and jj_lastpos the furthest token the scan has reached;
   * only moving past jj_lastpos costs budget.
   */
  private static Token jj_scanpos, jj_lastpos;
  /**
   * The budget left for the running scan; a value of 0 with jj_scanpos at jj_lastpos means the
   * scan has looked far enough.
   */
  private static int jj_la;
  /**
   * When true, getToken counts from jj_scanpos instead of from the current token.
   */
  public static boolean lookingAhead;
  private static boolean jj_semLA;
  private static JJTreeParser jj_me;
  /**
   * Counts the tokens consumed since construction or ReInit; choice-point stamps and saved scans
   * are compared with it to tell whether they still concern the current position.
   */
  private static int jj_gen;
  /**
   * For each choice point, the jj_gen at which its test last failed. An entry equal to jj_gen
   * marks kinds that were acceptable at the failing token.
   */
  private static final int[] jj_expLA1 = new int[79];
  /**
   * One chain of saved scan records per jj_2_N routine, five in all, replayed when an error report
   * is built.
   */
  private static final JJJJTreeParserCalls[] jj_2_rtns = new JJJJTreeParserCalls[5];
  private static boolean jj_rescan;
  protected static int error_line;
  protected static int error_column;
  protected static String error_string;
  protected static String[] expected_tokens;
  /**
   * The expected-token strings for the report, without duplicates: single kinds from the masks and
   * multi-token runs from rescanning.
   */
  private static Vector<String> jj_errortokens = new Vector<String>();
  /**
   * The current run of expected kinds, stored by 1-based position at index position - 1. jj_endpos
   * is the run length, and jj_maxsize, the longest run seen, limits how many tokens error_string
   * shows.
   */
  private static int[] jj_lasttokens = new int[100];
  private static int jj_endpos;
  private static int jj_maxsize;

  /** Constructor with InputStream. */
  public JJTreeParser(InputStream stream) {
     // All parser state is static, so a second constructor call prints a notice and throws Error.
     if (jj_initialized_once) {
       System.out.println("ERROR: Second call to constructor of static parser.  You must");
       System.out.println("       either use ReInit() or set the JavaCC option STATIC to false");
       System.out.println("       during parser generation.");
       throw new Error();
     }
     jj_initialized_once = true;
     ASCII_UCodeESC_CharStream jj_input_stream = new ASCII_UCodeESC_CharStream(stream, 1, 1);
     token_source = new JJTreeParserTokenManager(jj_input_stream);
     // An empty Token heads the chain; getToken(1) and jj_consume_token look at token.next, so the
     // first real token is fetched on demand.
     token = new Token();
     jj_me = this;
     jj_gen = 0;
     // Stamps start at -1, below any jj_gen, and each scan chain gets one fresh record for jj_save
     // to fill.
     for (int i = 0; i < 79; i++) jj_expLA1[i] = -1;
     for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJJJTreeParserCalls();
  }

  /** Reinitialise. */
  public static void ReInit(InputStream stream) {
    // Resets the same state as the constructors, restarting the token manager through its static
    // ReInit on a new stream; jj_initialized_once stays set.
    JJTreeParserTokenManager.ReInit(new ASCII_UCodeESC_CharStream(stream, 1, 1));
    token = new Token();
    jj_gen = 0;
    for (int i = 0; i < 79; i++) jj_expLA1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJJJTreeParserCalls();
  }

  /** Constructor. */
  public JJTreeParser(JJTreeParserTokenManager tm) {
     if (jj_initialized_once) {
       System.out.println("ERROR: Second call to constructor of static parser.  You must");
       System.out.println("       either use ReInit() or set the JavaCC option STATIC to false");
       System.out.println("       during parser generation.");
       throw new Error();
     }
     jj_initialized_once = true;
     token_source = tm;
     token = new Token();
     jj_me = this;
     jj_gen = 0;
     for (int i = 0; i < 79; i++) jj_expLA1[i] = -1;
     for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJJJTreeParserCalls();
  }

  /** Reinitialise. */
  public void ReInit(JJTreeParserTokenManager tm) {
    // Replaces the token source and resets the token chain, jj_gen, stamps and saved scans; jj_me
    // is kept.
    token_source = tm;
    token = new Token();
    jj_gen = 0;
    for (int i = 0; i < 79; i++) jj_expLA1[i] = -1;
    for (int i = 0; i < jj_2_rtns.length; i++) jj_2_rtns[i] = new JJJJTreeParserCalls();
  }

  private static final Token jj_consume_token(int kind) throws ParseError {
    // Reuses a token already linked by lookahead if there is one, and otherwise fetches and links
    // a new one, so tokens seen by scans are not lost.
    if (token.next != null) token = token.next;
    else token = token.next = JJTreeParserTokenManager.getNextToken();
    // Only a match advances jj_gen. On a mismatch, token already points at the offending token,
    // which becomes the report's position, and jj_gen stays put so the choice points stamped for
    // this position still match.
    if (token.kind == kind) {
      ++jj_gen;
      return token;
    }
    jj_token_error_setup(token, kind);
    throw new ParseError();
  }

  private static final boolean jj_scan_token(int kind) throws ParseError {
    // Returns true on mismatch, the convention every jj_3 routine follows. Moving past jj_lastpos
    // spends one unit of budget and extends the chain if needed; retracing tokens already scanned
    // in this run costs nothing.
    if (jj_scanpos == jj_lastpos) {
      --jj_la;
      if (jj_scanpos.next == null) {
        jj_lastpos = jj_scanpos = jj_scanpos.next = JJTreeParserTokenManager.getNextToken();
      } else {
        jj_lastpos = jj_scanpos = jj_scanpos.next;
      }
    } else {
      jj_scanpos = jj_scanpos.next;
    }
    // During jj_rescan_token, each scanned kind is also recorded with its position counted from
    // the current token, where token itself is 1 and token.next is 2.
    if (jj_rescan) {
      int i = 1; Token tok = token;
      while (tok != null && tok != jj_scanpos) { ++i; tok = tok.next; }
      if (tok != null) {
        jj_add_error_token(kind, i);
      }
    }
    return (jj_scanpos.kind != kind);
  }

  /** Get the next Token. */
  public static final Token getNextToken() throws ParseError {
    // Unlike jj_consume_token, this takes the next token whatever its kind, which is how the
    // copying routines pass raw Java tokens through. It still advances jj_gen, which expires
    // earlier stamps.
    if (token.next != null) {
      token = token.next;
    } else {
      token = token.next = JJTreeParserTokenManager.getNextToken();
    }
    ++jj_gen;
    return token;
  }

  /** Get the specific Token. */
  public static final Token getToken(int index) throws ParseError {
    // getToken(0) is the current token and getToken(1) the next; missing tokens are fetched and
    // linked so later consumption sees them.
    Token t = lookingAhead ? jj_scanpos : token;
    for (int i = 0; i < index; i++) {
      if (t.next != null) t = t.next;
      else t = t.next = JJTreeParserTokenManager.getNextToken();
    }
    return t;
  }

  /**
   * Builds a printable form of a token image: the listed control characters, both quote marks and
   * backslash become two-character escapes, and any other character below 0x20 or above 0x7e
   * becomes a backslash-u escape with four hex digits.
   */
  static final String jj_add_escapes(String str) {
    String retval = "";
    int ch;
    for (int i = 0; i < str.length(); i++) {
      switch (str.charAt(i))
      {
      case '\b':
         retval += "\\b";
         break;
      case '\t':
         retval += "\\t";
         break;
      case '\n':
         retval += "\\n";
         break;
      case '\f':
         retval += "\\f";
         break;
      case '\r':
         retval += "\\r";
         break;
      case '\"':
         retval += "\\\"";
         break;
      case '\'':
         retval += "\\\'";
         break;
      case '\\':
         retval += "\\\\";
         break;
      default:
         // Padding with zeros and keeping the last four digits fixes the width: character 0x7f
         // gives 00007f, cut to 007f.
         if ((ch = str.charAt(i)) < 0x20 || ch > 0x7e) {
            String s = "0000" + Integer.toString(ch, 16);
            retval += "\\u" + s.substring(s.length() - 4, s.length());
         } else {
            retval += str.charAt(i);
         }
         break;
      }
   }
   return retval;
  }

  protected void token_error() {
    System.out.println("");
    System.out.println("Parse error at line " + error_line + ", column " + error_column + ".  Encountered:");
    System.out.println("    \"" + jj_add_escapes(error_string) + "\"");
    System.out.println("");
    // The header is singular only when exactly one expectation was collected.
    if (expected_tokens.length == 1) {
      System.out.println("Was expecting:");
    } else {
      System.out.println("Was expecting one of:");
    }
    for (int i = 0; i < expected_tokens.length; ++i) {
      System.out.println("    " + expected_tokens[i]);
    }
    System.out.println("");
  }

  static private void jj_add_error_token(int kind, int pos) {
    // Positions of 100 or more do not fit jj_lasttokens and are ignored.
    if (pos >= 100) return;
    // A position directly after the run's end extends the run. Any other position flushes the
    // current run as one string of token images, with ... appended unless it ends at end of file
    // (kind 0), and adds it if it is not already listed. The run is then cut back to pos, with
    // kind as its last entry. Example: positions 1, 2, 3 build one run of three, and a later 1
    // flushes it.
    if (pos == jj_endpos + 1) {
      jj_lasttokens[jj_endpos++] = kind;
    } else if (jj_endpos != 0) {
      if (jj_endpos > jj_maxsize) jj_maxsize = jj_endpos;
      String str = "";
      for (int i = 0; i < jj_endpos; i++) {
        str = str + tokenImage[jj_lasttokens[i]] + " ";
      }
      if (jj_lasttokens[jj_endpos - 1] != 0) {
        str = str + "...";
      }
      boolean found = false;
      for (Enumeration<String> enume = jj_errortokens.elements(); enume.hasMoreElements(); ) {
        if (str.equals(enume.nextElement())) found = true;
      }
      if (!found) jj_errortokens.addElement(str);
      // pos 0 flushes without starting a new run; jj_token_error_setup calls (0, 0) to flush the
      // final run.
      if (pos != 0) {jj_endpos = pos; jj_lasttokens[jj_endpos-1] = kind;}
      return;
    }
  }

  // Collects the expected tokens for the error report and hands it to token_error().
  private static final void jj_token_error_setup(Token current, int kind) throws ParseError {
    // Builds the expected list in two layers: first every single kind allowed at the current
    // position, then the multi-token sequences from replayed scans.
    jj_errortokens.removeAllElements();
    boolean[] la1tokens = new boolean[124];
    boolean[] mask = null;
    for (int i = 0; i < 124; i++) {
      la1tokens[i] = false;
    }
    // The kind that the failing consume asked for; a request for -1 adds nothing here.
    if (kind >= 0) {
      la1tokens[kind] = true;
    }
    for (int i = 0; i < 79; i++) {
      // Only choice points stamped at the current jj_gen, that is since the last consumed token,
      // contribute; older stamps belong to positions already passed.
      if (jj_expLA1[i] == jj_gen) {
        switch (i) {
          case 0: mask = jj_mask_0; break;
          case 1: mask = jj_mask_1; break;
          case 2: mask = jj_mask_2; break;
          case 3: mask = jj_mask_3; break;
          case 4: mask = jj_mask_4; break;
          case 5: mask = jj_mask_5; break;
          case 6: mask = jj_mask_6; break;
          case 7: mask = jj_mask_7; break;
          case 8: mask = jj_mask_8; break;
          case 9: mask = jj_mask_9; break;
          case 10: mask = jj_mask_10; break;
          case 11: mask = jj_mask_11; break;
          case 12: mask = jj_mask_12; break;
          case 13: mask = jj_mask_13; break;
          case 14: mask = jj_mask_14; break;
          case 15: mask = jj_mask_15; break;
          case 16: mask = jj_mask_16; break;
          case 17: mask = jj_mask_17; break;
          case 18: mask = jj_mask_18; break;
          case 19: mask = jj_mask_19; break;
          case 20: mask = jj_mask_20; break;
          case 21: mask = jj_mask_21; break;
          case 22: mask = jj_mask_22; break;
          case 23: mask = jj_mask_23; break;
          case 24: mask = jj_mask_24; break;
          case 25: mask = jj_mask_25; break;
          case 26: mask = jj_mask_26; break;
          case 27: mask = jj_mask_27; break;
          case 28: mask = jj_mask_28; break;
          case 29: mask = jj_mask_29; break;
          case 30: mask = jj_mask_30; break;
          case 31: mask = jj_mask_31; break;
          case 32: mask = jj_mask_32; break;
          case 33: mask = jj_mask_33; break;
          case 34: mask = jj_mask_34; break;
          case 35: mask = jj_mask_35; break;
          case 36: mask = jj_mask_36; break;
          case 37: mask = jj_mask_37; break;
          case 38: mask = jj_mask_38; break;
          case 39: mask = jj_mask_39; break;
          case 40: mask = jj_mask_40; break;
          case 41: mask = jj_mask_41; break;
          case 42: mask = jj_mask_42; break;
          case 43: mask = jj_mask_43; break;
          case 44: mask = jj_mask_44; break;
          case 45: mask = jj_mask_45; break;
          case 46: mask = jj_mask_46; break;
          case 47: mask = jj_mask_47; break;
          case 48: mask = jj_mask_48; break;
          case 49: mask = jj_mask_49; break;
          case 50: mask = jj_mask_50; break;
          case 51: mask = jj_mask_51; break;
          case 52: mask = jj_mask_52; break;
          case 53: mask = jj_mask_53; break;
          case 54: mask = jj_mask_54; break;
          case 55: mask = jj_mask_55; break;
          case 56: mask = jj_mask_56; break;
          case 57: mask = jj_mask_57; break;
          case 58: mask = jj_mask_58; break;
          case 59: mask = jj_mask_59; break;
          case 60: mask = jj_mask_60; break;
          case 61: mask = jj_mask_61; break;
          case 62: mask = jj_mask_62; break;
          case 63: mask = jj_mask_63; break;
          case 64: mask = jj_mask_64; break;
          case 65: mask = jj_mask_65; break;
          case 66: mask = jj_mask_66; break;
          case 67: mask = jj_mask_67; break;
          case 68: mask = jj_mask_68; break;
          case 69: mask = jj_mask_69; break;
          case 70: mask = jj_mask_70; break;
          case 71: mask = jj_mask_71; break;
          case 72: mask = jj_mask_72; break;
          case 73: mask = jj_mask_73; break;
          case 74: mask = jj_mask_74; break;
          case 75: mask = jj_mask_75; break;
          case 76: mask = jj_mask_76; break;
          case 77: mask = jj_mask_77; break;
          case 78: mask = jj_mask_78; break;
          default: break;
        }
        for (int j = 0; j < 124; j++) {
          if (mask[j]) {
            la1tokens[j] = true;
          }
        }
      }
    }
    // End of file is listed without a trailing ..., and every other kind with one.
    if (la1tokens[0]) {
      jj_errortokens.addElement(tokenImage[0] + " ");
    }
    for (int i = 1; i < 124; i++) {
      if (la1tokens[i]) {
        jj_errortokens.addElement(tokenImage[i] + " ...");
      }
    }
    // jj_maxsize starts at 1, so error_string shows at least the offending token. The rescan then
    // replays the saved scans that still reach the current position, and (0, 0) flushes the last
    // run.
    jj_endpos = 0;
    jj_maxsize = 1;
    jj_rescan_token();
    jj_add_error_token(0, 0);
    expected_tokens = new String[jj_errortokens.size()];
    for (int i = 0; i < jj_errortokens.size(); i++) {
      expected_tokens[i] = jj_errortokens.elementAt(i);
    }
    error_line = current.beginLine;
    error_column = current.beginColumn;
    error_string = "";
    Token tok = current;
    // Shows up to jj_maxsize token images starting at the offending token, stopping early at end
    // of file; the leading space is then cut off.
    for (int i = 0; i < jj_maxsize; i++) {
      if (tok.kind == 0) {
        error_string = error_string + " " + tokenImage[0];
        break;
      }
      error_string = error_string + " " + tok.image;
      tok = tok.next;
    }
    error_string = error_string.substring(1);
    // token_error is an instance method, so the report goes through jj_me, the instance set by the
    // constructor.
    jj_me.token_error();
  }

  /** Enable tracing. */
  public static final void enable_tracing() {
  }

  /** Disable tracing. */
  public static final void disable_tracing() {
  }

  private static void jj_rescan_token() throws ParseError {
    // While jj_rescan is true, jj_scan_token records each scanned kind and its position for the
    // report.
    jj_rescan = true;
    for (int i = 0; i < 5; i++) {
      JJJJTreeParserCalls p = jj_2_rtns[i];
      do {
        // Only records whose gen is above jj_gen are replayed, because their scans reached the
        // current position or beyond. Each replay restarts from the saved first token with the
        // saved budget.
        if (p.gen > jj_gen) {
          jj_la = p.arg; jj_lastpos = jj_scanpos = p.first;
          switch (i) {
            case 0: jj_3_1(); break;
            case 1: jj_3_2(); break;
            case 2: jj_3_3(); break;
            case 3: jj_3_4(); break;
            case 4: jj_3_5(); break;
          }
        }
        p = p.next;
      } while (p != null);
    }
    jj_rescan = false;
  }

  private static void jj_save(int index, int xla) {
    // Reuses the first record in this chain whose gen no longer exceeds jj_gen, and appends a new
    // one if all are live. gen is jj_gen plus the tokens the scan spent (xla - jj_la): for
    // jj_2_1(2) at jj_gen 10 using both tokens, gen is 12, so the record stays live until two more
    // tokens are consumed.
    JJJJTreeParserCalls p = jj_2_rtns[index];
    while (p.gen > jj_gen) {
      if (p.next == null) { p = p.next = new JJJJTreeParserCalls(); break; }
      p = p.next;
    }
    p.gen = jj_gen + xla - jj_la;
    p.first = token;
    p.arg = xla;
  }

}
