package com.quarenia.tbscrypto.crypto.asn1.compiler;

import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import java.io.InputStream;
import java.util.Vector;

import tbscrypto.LookaheadState;

/**
 * Parser over the token chain produced by CompilerTokenManager. Tokens are linked through next and
 * fetched lazily, so consuming and scanning share one chain. The scan helpers follow the scanToken
 * convention: true means the input did not match, and false means it matched or the lookahead
 * budget ran out.
 */
public class Compiler implements CompilerConstants {
    /**
     * The first evaluation stores the Class in compilerClass, and later evaluations reuse that
     * cached value.
     */
    private static Log log = Util.getLog(Compiler.compilerClass == null
            ? (Compiler.compilerClass = classForName("com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler")) : Compiler.compilerClass);
    private int bytesConsumed=0;
    private String extensionOid;

    public static boolean[] tokenSet0 = new boolean[51];
    public static boolean[] tokenSet1;
    public static boolean[] tokenSet2;
    public static boolean[] tokenSet3;
    public static boolean[] tokenSet4;
    public static boolean[] tokenSet5;
    public static boolean[] tokenSet6;
    public static boolean[] tokenSet7;
    public static boolean[] tokenSet8;
    public static boolean[] tokenSet9;
    public static boolean[] tokenSet10;
    public static boolean[] tokenSet11;
    public static boolean[] tokenSet12;
    public static boolean[] tokenSet13;
    public static boolean[] tokenSet14;
    public static boolean[] tokenSet15;
    public static boolean[] tokenSet16;
    public static boolean[] tokenSet17;
    public static boolean[] tokenSet18;
    public static boolean[] tokenSet19;
    public static boolean[] tokenSet20;
    public static boolean[] tokenSet21;
    public static boolean[] tokenSet22;
    public static boolean[] tokenSet23;
    public static boolean[] tokenSet24;
    public static boolean[] tokenSet25;
    public static boolean[] tokenSet26;
    public static boolean[] tokenSet27;
    public static boolean[] tokenSet28;
    public static boolean[] tokenSet29;
    public static boolean[] tokenSet30;
    public static boolean[] tokenSet31;
    public static boolean[] tokenSet32;
    public static boolean[] tokenSet33;
    public static boolean[] tokenSet34;
    public static boolean[] tokenSet35;
    public static boolean[] tokenSet36;
    public static boolean[] tokenSet37;
    public static boolean[] tokenSet38;
    public static boolean[] tokenSet39;
    public static boolean[] tokenSet40;
    public static boolean[] tokenSet41;
    public static boolean[] tokenSet42;
    public static boolean[] tokenSet43;
    public static boolean[] tokenSet44;
    public static boolean[] tokenSet45;
    public static boolean[] tokenSet46;
    public static boolean[] tokenSet47;
    public static boolean[] tokenSet48;
    public static boolean[] tokenSet49;
    public static boolean[] tokenSet50;
    public static boolean[] tokenSet51;
    public static boolean[] tokenSet52;
    public static boolean[] tokenSet53;
    public static boolean[] tokenSet54;
    public static boolean[] tokenSet55;
    public static boolean[] tokenSet56;
    public static boolean[] tokenSet57;
    public static boolean[] tokenSet58;
    public static boolean[] tokenSet59;
    public static boolean[] tokenSet60;
    public static boolean[] tokenSet61;
    public static boolean[] tokenSet62;
    public static boolean[] tokenSet63;

    public CompilerTokenManager token_source;
    /**
     * This is the last consumed token. It starts as an empty Token whose next field is filled on
     * demand from token_source.
     */
    public Token token;
    /**
     * Current scan position during lookahead. It moves forward through the chain without consuming
     * tokens.
     */
    private Token lookaheadStart;
    /**
     * Furthest token any scan has reached so far. Only a scan that steps past it charges the
     * budget in lookaheadLevel.
     */
    private Token entryToken;
    /**
     * Remaining lookahead budget. When it is 0 and lookaheadStart equals entryToken, the scan
     * stops and the result counts as a match.
     */
    private int lookaheadLevel;
    public boolean lookingAhead = false;
    private boolean lookaheadActive;
    private Compiler outerCompiler;
    private int tokenPosition;
    /**
     * Every constructor and ReInit fills all 175 slots with -1. Those loops use the literal 175,
     * so they must change together with this size.
     */
    private int[] errorPositions = new int[175];
    /**
     * Every constructor and ReInit puts a fresh LookaheadState in each slot, so no slot is ever
     * null after construction.
     */
    private LookaheadState[] lookaheadStates = new LookaheadState[30];
    private boolean traceEnabled = false;
    private Vector pendingChoices = new Vector();
    private int endPosition;
    public static Class compilerClass;

    /**
     * Matches kind 9, then parseSequenceG, in sequence. When both match and the budget is not
     * spent, it forces the spent state, so callers stop scanning and see a match.
     */
    private final boolean scanKind9OrSequenceAndReset() throws ParseError{
        if (scanToken(9))
            return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        if (parseSequenceG()) return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        lookaheadStart = entryToken;
        lookaheadLevel = 0;
        return false;
    }

    private final boolean scanKind33First() throws ParseError {
        if(scanToken(33)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind34First() throws ParseError {
        if(scanToken(34)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind38First() throws ParseError {
        if(scanToken(38)) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;

    }

    private final boolean scanKind23First() throws ParseError {
        if(scanToken(23)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind26First() throws ParseError {
        if(scanToken(26)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind27First() throws ParseError {
        if(scanToken(27)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;

        return false;
    }
    private final boolean scanKind28First() throws ParseError {
        if(scanToken(28)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind39First() throws ParseError {
        if(scanToken(39)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind40First() throws ParseError {
        if(scanToken(40)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind24First() throws ParseError {
        if(scanToken(24)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind25First() throws ParseError {
        if (scanToken(25)) return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        return false;
    }
    private final boolean scanKind23Second() throws ParseError {
        if (scanToken(23)) return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        return false;
    }
    private final boolean scanKind24Second() throws ParseError {
        if (scanToken(24)) return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        return false;
    }
    private final boolean scanKind25Second() throws ParseError {
        if (scanToken(25)) return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        return false;
    }
    private final boolean scanKind23OrAlternatives() throws ParseError {
        if(scanToken(23)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(parseSequenceG()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;

        // Each failing alternative restores the scan position before the next one is tried
        Token tempKey = lookaheadStart;
        // The alternatives are tried in the order 23, 33, 34, 26, 27, 28, 38, 39, 40. The method
        // returns true only if kind 40, the last one, also fails.
        if (scanKind23Seventh()) {
            lookaheadStart = tempKey;
            if (scanKind33Fourth()) {
                lookaheadStart = tempKey;
                if (scanKind34Fourth()) {
                    lookaheadStart = tempKey;
                    if (scanKind26Fourth()) {
                        lookaheadStart = tempKey;
                        if (scanKind27Fourth()) {
                            lookaheadStart = tempKey;
                            if (scanKind28Fourth()) {
                                lookaheadStart = tempKey;
                                if (scanKind38Fourth()) {
                                    lookaheadStart = tempKey;
                                    if (scanKind39Fourth()) {
                                        lookaheadStart = tempKey;
                                        if (scanKind40Fourth()) {
                                            return true;
                                        }
                                        if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
                                            return false;
                                        }
                                    } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
                                        return false;
                                    }
                                } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
                                    return false;
                                }
                            } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
                                return false;
                            }
                        } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
                            return false;
                        }
                    } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
                        return false;
                    }
                } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
                    return false;
                }
            } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
                return false;
            }
        } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
            return false;
        }

        // Reached after some alternative matched. Whether or not the budget ran out, the result is
        // a match.
        return false;
    }

    private final boolean scanKind23Third() throws ParseError {
        if(scanToken(23)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind24Third() throws ParseError{
        if(scanToken(24)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind25Third() throws ParseError {
        if(scanToken(25)) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    /**
     * Despite the "Or", this is a sequence: kind 23, then parseSequenceG, then kind 9. Any element
     * that fails ends the scan with true.
     */
    private final boolean scanKind23Or9First() throws ParseError {
        if(scanToken(23)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if (parseSequenceG()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanToken(9)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind33Second() throws ParseError {
        if(scanToken(33)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind34Second() throws ParseError {
        if(scanToken(34)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind26Second() throws ParseError {
        if(scanToken(26)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind27Second() throws ParseError {
        if(scanToken(27)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind28Second() throws ParseError {
        if(scanToken(28)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind38Second() throws ParseError {
        if(scanToken(38)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind39Second() throws ParseError {
        if(scanToken(39)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind40Second() throws ParseError {
        if(scanToken(40)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    /**
     * Sequence of parseSequenceAj followed by kind 4. A true result from parseSequenceAj is
     * treated like a token mismatch.
     */
    private final boolean scanKind4AlternativeFirst() throws ParseError {
        if(parseSequenceAj()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanToken(4)) return true;
        if (lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind7First() throws ParseError {
        if(scanToken(7)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind4AlternativeSecond() throws ParseError {
        if (parseSequenceAj()) return true;
        if(lookaheadLevel==0&& lookaheadStart==entryToken) return false;
        if(scanToken(4)) return true;
        if(lookaheadLevel==0&& lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind7Second() throws ParseError {
        if(scanToken(7)) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return  false;
    }
    private final boolean scanKind4AlternativeThird() throws ParseError {
        if(parseSequenceAj()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanToken(4)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return  false;
        return false;
    }
    private final boolean scanKind7Third() throws ParseError {
        if(scanToken(7)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return  false;
    }
    /**
     * Sequence of parseSequenceAj followed by kind 10.
     */
    private final boolean scanKind10AlternativeFirst() throws ParseError {
        if(parseSequenceAj()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return  false;
        if(scanToken(10)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind23Fourth() throws ParseError {
        if(scanToken(23)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind25Fourth() throws ParseError {
        if(scanToken(25)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return  false;
        return false;
    }
    /**
     * Sequence of four elements: kind 24, parseSequenceG, parseSequenceAj, then kind 4.
     */
    private final boolean scanKind24AlternativeFirst() throws ParseError {
        if(scanToken(24)) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(parseSequenceG()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(parseSequenceAj()) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanToken(4)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind10AlternativeSecond() throws ParseError {
        if(parseSequenceAj()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanToken(10)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return  false;
    }
    private final boolean scanKind23Fifth() throws ParseError {
        if(scanToken(23)) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind25Fifth() throws ParseError {
        if(scanToken(25)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind24AlternativeSecond() throws ParseError {
        if(scanToken(24)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(parseSequenceG()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if (parseSequenceAj()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanToken(4))return true;
        if (lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind10() throws ParseError {

        if(scanToken(10)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind23Sixth() throws ParseError{
        if(scanToken(23)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind23Or9Second() throws ParseError {
        if(scanToken(23)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return  false;
        if(parseSequenceG()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return  false;
        if(scanToken(9)) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind33Third() throws ParseError {
        if(scanToken(33)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind34Third() throws ParseError {
        if(scanToken(34)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return  false;
        return false;
    }
    private final boolean scanKind26Third() throws ParseError {
        if(scanToken(26)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind27Third() throws ParseError {
        if(scanToken(27)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind28Third() throws ParseError {
        if(scanToken(28)) return true ;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind38Third() throws ParseError {
        if(scanToken(38)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind39Third() throws ParseError {
        if(scanToken(39)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind40Third() throws ParseError {
        if(scanToken(40)) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    /**
     * Two alternatives: kind 43, or else a braced list scanned from the same start. The method
     * returns true only when both fail.
     */
    private final boolean scanKind43OrBracedList() throws ParseError {
        Token tempKey = lookaheadStart;
        if (scanKind43()) {
            lookaheadStart = tempKey;
            if (scanBracedListAlternative()) return true;
            if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
            return false;
        }
        return false;
    }
    /**
     * Forces the spent-budget state and reports a match, so any caller's next budget check stops
     * the scan.
     */
    private final boolean resetLookahead() throws ParseError {
        lookaheadStart = entryToken;
        lookaheadLevel = 0;
        return false;
    }
    private final boolean scanKind23Seventh() throws ParseError {
        if(scanToken(23)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return  false;
        return false;
    }
    private final boolean scanKind33Fourth() throws ParseError {
        if(scanToken(33)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return  false;
        return false;
    }
    private final boolean scanKind34Fourth() throws ParseError {
        if(scanToken(34)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind26Fourth() throws ParseError {
        if(scanToken(26)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return  false;
        return false;
    }
    private final boolean scanKind27Fourth() throws ParseError {
        if(scanToken(27)) return true;
        if(lookaheadLevel==0 &&  lookaheadStart==entryToken) return  false;
        return  false;

    }
    private final boolean scanKind28Fourth() throws ParseError {
        if(scanToken(28)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind38Fourth() throws ParseError {
        if(scanToken(38)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind39Fourth() throws ParseError {
        if(scanToken(39)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind40Fourth() throws ParseError {
        if(scanToken(40)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind43() throws ParseError {
        if(scanToken(43)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanBracedListAlternative() throws ParseError {
        if(scanBracedList()) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    /**
     * Scans kind 44, then zero or more kind 46, then kind 47. For example, 44 46 46 47 and 44 47
     * both give false, while 44 46 48 gives true.
     */
    private final boolean scanBracedList() throws ParseError {
        if (scanToken(44)) return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        do {
            // The position is saved before each kind 46 attempt. When the attempt fails, the scan
            // rewinds so kind 47 is checked against that same token.
            Token tempKey = lookaheadStart;
            boolean z = true;
            z = scanKind46();
            if (z == true) {
                lookaheadStart = tempKey;
                if (scanToken(47))  return true;
                if (lookaheadLevel == 0 && lookaheadStart == entryToken)   return false;

                return false;
            }
        } while (lookaheadLevel != 0 || lookaheadStart != entryToken);
        return false;
    }
    private final boolean scanKind46() throws ParseError {
        if(scanToken(46)) {
            return true;
        } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
            return false;
        }
        return false;
    }


    public Compiler(InputStream instream){
        // The character stream reports positions starting at line 1, column 1.
        ASCII_CharStream stream = new ASCII_CharStream(instream, 1, 1);
        token_source = new CompilerTokenManager(stream);
        token = new Token();
        // Only the constructors set outerCompiler. ReInit leaves it unchanged.
        outerCompiler = this;
        tokenPosition = 0;
        for (int i = 0; i < 175; i++) errorPositions[i] = -1;
        for (int i=0; i<lookaheadStates.length; i++)
            lookaheadStates[i]=new LookaheadState();
    }

    /**
     * Keeps the existing token manager and only points it at the new stream. The old token chain
     * is dropped by replacing token. lookingAhead, lookaheadStart and entryToken keep their
     * values.
     */
    public void ReInit(InputStream stream) {
        ASCII_CharStream stream2 = new ASCII_CharStream(stream, 1, 1);
        token_source.ReInit(stream2);
        token = new Token();
        tokenPosition = 0;
        for (int i = 0; i < 175; i++)
            errorPositions[i] = -1;
        for (int i=0; i<lookaheadStates.length; i++)
            lookaheadStates[i]=new LookaheadState();
    }

    /** Constructor with generated Token Manager. */
    public Compiler(CompilerTokenManager tm) {
        token_source = tm;
        token = new Token();
        outerCompiler = this;
        tokenPosition = 0;
        for (int i = 0; i < 175; i++) errorPositions[i] = -1;
        for (int i=0; i<lookaheadStates.length; i++)
            lookaheadStates[i]=new LookaheadState();

    }

    /** Reinitialise. */
    public void ReInit(CompilerTokenManager tm) {
        token_source = tm;
        token = new Token();
        tokenPosition = 0;
        for (int i = 0; i < 175; i++) errorPositions[i] = -1;
        for (int i=0; i<lookaheadStates.length; i++)
            lookaheadStates[i]=new LookaheadState();
    }

    private final Token consumeToken(int kind)
    throws ParseError {
        // Tokens already linked by an earlier scan or getToken are reused before token_source is
        // asked for more, so no input token is read twice.
        if (token.next != null)
            token = token.next;
        else token = token.next = token_source.getNextToken();
        // tokenPosition counts successfully consumed tokens only.
        if (token.kind == kind) {
            tokenPosition++;
            return token;
        } else {
            // On a mismatch, token has already moved onto the wrong token and tokenPosition has
            // not changed. The error is recorded before ParseError is thrown.
            recordMismatch(token, kind);
            throw new ParseError();
        }
    }
    /** Advances the lookahead position by one token; returns true when that token is not of the given kind. */
    private final boolean scanToken(int kind)throws ParseError {
        // At the frontier, each step costs one unit of budget and pushes entryToken forward. Steps
        // behind the frontier walk the existing chain for free.
        if (lookaheadStart == entryToken) {
           lookaheadLevel--;
            if (lookaheadStart.next == null) {
                lookaheadStart = lookaheadStart.next = token_source.getNextToken();
                entryToken = lookaheadStart;
            }
            else {
                lookaheadStart = lookaheadStart.next;
                entryToken = lookaheadStart;
            }
        }
        else lookaheadStart = lookaheadStart.next;
        if (traceEnabled) {
            // posCount is the 1-based distance from the consumed token to the scan position. The
            // first token after token gives 2.
            int posCount = 1;
            Token posToken = token;
            while (posToken != null && posToken != lookaheadStart) {
                posToken = posToken.next;
                posCount++;
            }
            // A scan position that cannot be reached from token leaves posToken null, and nothing
            // is recorded.
            if (posToken != null) {
                recordExpectedToken(kind, posCount);
            }
        }
        return (lookaheadStart.kind != kind);
    }

    /**
     * Advances without checking the kind, unlike consumeToken.
     */
    public final Token getNextToken() throws ParseError {
        if (token.next != null) token = token.next;
        else token = token.next = token_source.getNextToken();
        tokenPosition++;
        return token;
    }

    /** Get the specific Token. */
    public final Token getToken(int index) throws ParseError {
        // While lookingAhead is set, counting starts from the scan position instead of the
        // consumed token. Index 0 returns the starting token itself, and so does any negative
        // index.
        Token t = lookingAhead ? lookaheadStart : token;
        for (int i = 0; i < index; i++) {
            // Missing tokens are fetched and linked into the chain, so later scans and consumes
            // reuse them.
            if (t.next != null) t = t.next;
            else t = t.next = token_source.getNextToken();
        }
        return t;
    }

    public static final String addEscapes(String str) {
        String retval = "";
        char ch;
        for (int i = 0; i < str.length(); i++) {
            ch = str.charAt(i);
            if (ch == '\b')
                retval += "\\b";

            else if (ch == '\t')
                retval += "\\t";

            else if (ch == '\n')
                retval += "\\n";

            else if (ch == '\f')
                retval += "\\f";

            else if (ch == '\r')
                retval += "\\r";

            else if (ch == '\"')
                retval += "\\\"";

            else if (ch == '\'')
                retval += "\\\'";

            else if (ch == '\\')
                retval += "\\\\";

            else if ((ch < 0x20) || (ch > 0x7e)) {
                String s = "0000" + Integer.toString(ch, 16);
                retval += "\\u" + s.substring(s.length() - 4, s.length());
            } else {
                retval += ch;
            }
        }
        return retval;
    }




}
