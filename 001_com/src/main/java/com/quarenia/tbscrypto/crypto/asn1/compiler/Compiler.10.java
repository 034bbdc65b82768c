package com.quarenia.tbscrypto.crypto.asn1.compiler;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

/**
 * Parser whose lookahead predicates scan forward from the current token and report a match without
 * consuming it. Scanners return true on mismatch and false on match, including an early stop.
 */
public class Compiler implements CompilerConstants {
    /**
     * Static fields initialize in textual order, so this initializer runs before the compilerClass
     * declaration is reached. That is harmless only because compilerClass has no initializer of
     * its own. Adding "= null" to that declaration would reset the cached Class to null right
     * after this line stores it.
     */
    private static Log      log = Util.getLog (Compiler.compilerClass == null
            ?
            Compiler.compilerClass =
                    Compiler.classForName(
                            "com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler")
            :
            Compiler.compilerClass);

    private int bytesConsumed=0;

    private String extensionOid;

    /**
     * This is the only table allocated here, with 51 entries; the rest start null, and indexing
     * one before it is assigned throws NullPointerException.
     */
    public static boolean[] firstSet01 = new boolean[51];
    public static boolean[] definiteLengthSet=null;
    public static boolean[] firstSet03=null;
    public static boolean[] firstSet04=null;
    public static boolean[] firstSet05=null;
    public static boolean[] firstSet06=null;
    public static boolean[] explicitVersionTags=null;
    public static boolean[] firstSet08=null;
    public static boolean[] firstSet09=null;
    public static boolean[] firstSet10=null;
    public static boolean[] extensionsTags=null;
    public static boolean[] crlVersionTags = null;
    public static boolean[] crlExtensionsTags = null;
    public static boolean[] criticalTags = null;
    public static boolean[] acceptableResponsesTags = null;
    public static boolean[] firstSet16=null;
    public static boolean[] firstObjectDigest=null;
    public static boolean[] firstSet18=null;
    public static boolean[] firstSet19=null;
    public static boolean[] firstSet20=null;
    public static boolean[] firstSet21=null;
    public static boolean[] firstSet22=null;
    public static boolean[] firstSet23=null;
    public static boolean[] firstSet24=null;
    public static boolean[] distPointFirstSet=null;

    public static boolean[] firstSet02=null;
    public static boolean[] firstSet27=null;
    public static boolean[] firstSet28=null;
    public static boolean[] firstSet29=null;
    public static boolean[] firstContentInfo = null;

    public static boolean[] firstCertificates = null;
    public static boolean[] firstCrl = null;
    public static boolean[] extensionFirstSet = null;
    public static boolean[] firstSet34 = null;

    public static boolean[] accessDescFirstSet = null;

    public static boolean[] firstExtendedCertificate = null;

    public static boolean[] firstEntityName = null;
    public static boolean[] firstSet39 = null;
    public static boolean[] firstIssuerDigest = null;
    public static boolean[] firstSet42 = null;
    public static boolean[] continueIetfOctetValue = null;
    public static boolean[] firstIetfStringValue = null;

    public static boolean[] firstSet45=null;
    public static boolean[] firstRoleAuthority=null;
    public static boolean[] firstRecipientKeyIdTime=null;
    public static boolean[] firstEdiPartyChoice=null;
    public static boolean[] firstDirectoryChoice=null;
    public static boolean[] firstSet50=null;
    public static boolean[] firstDnsChoice=null;
    public static boolean[] choiceTokens=null;
    public static boolean[] firstSet53=null;
    public static boolean[] firstSet54=null;
    public static boolean[] firstSet55=null;
    public static boolean[] firstSet56=null;
    public static boolean[] firstSet57=null;
    public static boolean[] firstSet58=null;
    public static boolean[] firstSet59=null;
    public static boolean[] firstSet60=null;
    public static boolean[] firstSet61=null;
    public static boolean[] firstSet62=null;
    public static boolean[] firstSet63=null;
    public static boolean[] firstSet64=null;
    public static boolean[] firstSet65=null;
    public static boolean[] firstSet66=null;
    public static boolean[] firstSet67=null;
    public static boolean[] firstSet68=null;

    public static boolean[] accessDescListFirstSet = null;
    public static boolean[] firstExtensionsSet = null;
    public static boolean[] distPointListFirstSet = null;

    public static boolean[] firstOtherRevRefs = null;

    public static boolean[] firstAttributes = null;

    public static boolean[] firstAttributeValue = null;

    public static boolean[] firstCritical = null;

    public static boolean[] firstOctetString = null;

    public static boolean[] firstSet77 = null;

    public static boolean[] firstPrintableString = null;

    public static boolean[] firstIA5String = null;

    public static boolean[] firstSet80 = null;

    public static boolean[] firstIA5DisplayText = null;

    public static boolean[] firstDisplayText = null;

    public static boolean[] firstNoticeRef = null;

    public static boolean[] firstHolderDigest = null;

    public static boolean[] firstSet83 = null;

    public Token token;
    /**
     * Scan position during lookahead. Choice scanners save it before the first alternative and
     * restore it before each later one.
     */
    private Token lookaheadStart;
    /**
     * Token at which the current predicate began; compared with lookaheadStart in every early-stop
     * test.
     */
    private Token entryToken;
    /**
     * Level passed to the current predicate. Together with lookaheadStart reaching entryToken, a
     * zero value makes the scanners stop and report a match.
     */
    private int lookaheadLevel;
    private boolean lookaheadActive;
    private Compiler outerCompiler;
    private int recoveryPoint;

    public static Class compilerClass;

    /**
     * Runs scanLookahead8 from the current token without moving token: entryToken and
     * lookaheadStart both start at token, and the scanners only reassign lookaheadStart. The
     * scanners return true on mismatch, so the negated result is true when the lookahead matches.
     */
    private final boolean notPredicate8(int level) throws ParseError {
        // This must be set before the scan, because every step of every scanner tests it.
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead8();
        // Called after the scan on both outcomes, with the scanner's own index and the caller's
        // level, while lookaheadStart is still where the scan left it.
        this.saveRecovery(8, level);
        return result;
    }

    /**
     * Same template as notPredicate8. In every predicate from 8 to 29, the index given to
     * saveRecovery equals the scanner's suffix; keep the two paired when adding or renumbering a
     * predicate.
     */
    private final boolean notPredicate9(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead9();
        this.saveRecovery(9, level);
        return result;
    }

    private final boolean notPredicate10(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead10();
        this.saveRecovery(10, level);
        return result;
    }

    private final boolean notPredicate11(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead11();
        this.saveRecovery(11, level);
        return result;
    }

    private final boolean notPredicate12(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead12();
        this.saveRecovery(12, level);
        return result;
    }

    private final boolean notPredicate13(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead13();
        this.saveRecovery(13, level);
        return result;
    }

    private final boolean notPredicate14(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead14();
        this.saveRecovery(14, level);
        return result;
    }

    private final boolean notPredicate15(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead15();
        this.saveRecovery(15, level);
        return result;
    }

    private final boolean notPredicate16(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead16();
        this.saveRecovery(16, level);
        return result;
    }

    private final boolean notPredicate17(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead17();
        this.saveRecovery(17, level);
        return result;
    }

    private final boolean notPredicate18(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead18();
        this.saveRecovery(18, level);
        return result;
    }

    private final boolean notPredicate19(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead19();
        this.saveRecovery(19, level);
        return result;
    }

    /**
     * For the same input and level this gives the same answer as notPredicate8, because
     * scanLookahead20 and scanLookahead8 have identical steps; only the saveRecovery index
     * differs.
     */
    private final boolean notPredicate20(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead20();
        this.saveRecovery(20, level);
        return result;
    }

    private final boolean notPredicate21(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead21();
        this.saveRecovery(21, level);
        return result;
    }

    private final boolean notPredicate22(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead22();
        this.saveRecovery(22, level);
        return result;
    }

    private final boolean notPredicate23(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead23();
        this.saveRecovery(23, level);
        return result;
    }

    private final boolean notPredicate24(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead24();
        this.saveRecovery(24, level);
        return result;
    }

    private final boolean notPredicate25(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead25();
        this.saveRecovery(25, level);
        return result;
    }

    private final boolean notPredicate26(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead26();
        this.saveRecovery(26, level);
        return result;
    }

    private final boolean notPredicate27(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead27();
        this.saveRecovery(27, level);
        return result;
    }

    private final boolean notPredicate28(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead28();
        this.saveRecovery(28, level);
        return result;
    }

    /**
     * For the same input and level this gives the same answer as notPredicate22, because
     * scanLookahead29 and scanLookahead22 have identical steps; only the saveRecovery index
     * differs.
     */
    private final boolean notPredicate29(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead29();
        this.saveRecovery(29, level);
        return result;
    }

    // The scanners below return true when the input does not match.
    private final boolean scanTwoTermsThenKind9() throws ParseError {
        // Sequence of two scanKind10Term terms, then kind 9. A failing step returns true at once,
        // so later steps only run after earlier ones match.
        if (this.scanKind10Term()) {
            return true;
        }
        // After a step matches, a zero lookaheadLevel with the scan position back at entryToken
        // ends the scan early and reports a match; the remaining steps are not checked. Every step
        // in these scanners is followed by this same test, and dropping one lets that scanner keep
        // going where the others stop.
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(9)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        // Reached only when every step matched without an early stop.
        return false;
    }

    /**
     * Same steps as scanTwoTermsThenKind9 except that it ends with kind 4.
     */
    private final boolean scanTwoTermsThenKind4() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(4)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanKind23ThenKind13() throws ParseError {
        if (this.matchKind(23)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        // scanOptionalTail always returns false, so this branch never fires; the sequence fails
        // only on kind 23 or kind 13.
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(13)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Same shape as scanKind23ThenKind13, with kind 24 before the optional tail and kind 4 after
     * it.
     */
    private final boolean scanKind24ThenKind4() throws ParseError {
        if (this.matchKind(24)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(4)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Same shape as scanKind23ThenKind13, with kinds 25 and 21.
     */
    private final boolean scanKind25ThenKind21() throws ParseError {
        if (this.matchKind(25)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(21)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * One term then kind 9: one term fewer than scanTwoTermsThenKind9.
     */
    private final boolean scanTermThenKind9() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(9)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Single-token scanner. Both paths after a match return false, so the early-stop test does not
     * change the result.
     */
    private final boolean scanKind18() throws ParseError {
        if (this.matchKind(18)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanKind17() throws ParseError {
        if (this.matchKind(17)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * One term then kind 10. The steps are identical to scanLookahead20, so a change to one does
     * not carry over to the other.
     */
    private final boolean scanLookahead8() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(10)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Matches on a single kind-24 token.
     */
    private final boolean scanLookahead9() throws ParseError {
        if (this.matchKind(24)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Term, continuation, then a nine-way choice. The choice runs only after both leading steps
     * matched without an early stop.
     */
    private final boolean scanLookahead10() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanTermContinuation()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        // Alternatives are tried in order from the same saved position. A failed one may have
        // moved lookaheadStart, so it is reset before the next is tried. The first alternative
        // that matches ends the chain, and only when all nine fail does the method return true.
        // Reordering them changes which alternative wins when several could match.
        Token start = this.lookaheadStart;
        // Example: if Choice1 fails and Choice2 matches, lookaheadStart is reset to start once,
        // Choice3 to Choice9 are never tried, and the method returns false.
        if (this.scanLookahead10Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead10Choice2()) {
                this.lookaheadStart = start;
                if (this.scanLookahead10Choice3()) {
                    this.lookaheadStart = start;
                    if (this.scanLookahead10Choice4()) {
                        this.lookaheadStart = start;
                        if (this.scanLookahead10Choice5()) {
                            this.lookaheadStart = start;
                            if (this.scanLookahead10Choice6()) {
                                this.lookaheadStart = start;
                                if (this.scanLookahead10Choice7()) {
                                    this.lookaheadStart = start;
                                    if (this.scanLookahead10Choice8()) {
                                        this.lookaheadStart = start;
                                        if (this.scanLookahead10Choice9()) {
                                            return true;
                                        }
                                        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                            return false;
                                        }
                                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                        return false;
                                    }
                                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                    return false;
                                }
                            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                return false;
                            }
                        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                            return false;
                        }
                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                        return false;
                    }
                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Leading term, then a three-way choice from the position the term left.
     */
    private final boolean scanLookahead11() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanLookahead11Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead11Choice2()) {
                this.lookaheadStart = start;
                if (this.scanLookahead11Choice3()) {
                    return true;
                }
                if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Three-way choice with no leading step, so start equals entryToken when Choice1 runs.
     */
    private final boolean scanLookahead12() throws ParseError {
        Token start = this.lookaheadStart;
        if (this.scanLookahead12Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead12Choice2()) {
                this.lookaheadStart = start;
                if (this.scanLookahead12Choice3()) {
                    return true;
                }
                if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Same structure as scanLookahead11, with its own three alternatives.
     */
    private final boolean scanLookahead13() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanLookahead13Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead13Choice2()) {
                this.lookaheadStart = start;
                if (this.scanLookahead13Choice3()) {
                    return true;
                }
                if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Nine-way choice with no leading step; the alternatives are tried in order as in
     * scanLookahead10.
     */
    private final boolean scanLookahead14() throws ParseError {
        Token start = this.lookaheadStart;
        if (this.scanLookahead14Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead14Choice2()) {
                this.lookaheadStart = start;
                if (this.scanLookahead14Choice3()) {
                    this.lookaheadStart = start;
                    if (this.scanLookahead14Choice4()) {
                        this.lookaheadStart = start;
                        if (this.scanLookahead14Choice5()) {
                            this.lookaheadStart = start;
                            if (this.scanLookahead14Choice6()) {
                                this.lookaheadStart = start;
                                if (this.scanLookahead14Choice7()) {
                                    this.lookaheadStart = start;
                                    if (this.scanLookahead14Choice8()) {
                                        this.lookaheadStart = start;
                                        if (this.scanLookahead14Choice9()) {
                                            return true;
                                        }
                                        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                            return false;
                                        }
                                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                        return false;
                                    }
                                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                    return false;
                                }
                            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                return false;
                            }
                        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                            return false;
                        }
                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                        return false;
                    }
                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * One term then kind 5.
     */
    private final boolean scanLookahead15() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(5)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Kind 23, optional tail, then a two-way choice. scanLookahead17 and scanLookahead18 share
     * this shape but have their own alternatives.
     */
    private final boolean scanLookahead16() throws ParseError {
        if (this.matchKind(23)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanLookahead16Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead16Choice2()) {
                return true;
            }
            if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanLookahead17() throws ParseError {
        if (this.matchKind(23)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanLookahead17Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead17Choice2()) {
                return true;
            }
            if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanLookahead18() throws ParseError {
        if (this.matchKind(23)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanLookahead18Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead18Choice2()) {
                return true;
            }
            if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Four-way choice with no leading step.
     */
    private final boolean scanLookahead19() throws ParseError {
        Token start = this.lookaheadStart;
        if (this.scanLookahead19Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead19Choice2()) {
                this.lookaheadStart = start;
                if (this.scanLookahead19Choice3()) {
                    this.lookaheadStart = start;
                    if (this.scanLookahead19Choice4()) {
                        return true;
                    }
                    if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                        return false;
                    }
                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanLookahead20() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(10)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Term, continuation, then kind 11.
     */
    private final boolean scanLookahead21() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanTermContinuation()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(11)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Kind 24, optional tail, one term, then kind 9. The steps are identical to scanLookahead29.
     */
    private final boolean scanLookahead22() throws ParseError {
        if (this.matchKind(24)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(9)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Four-way choice with no leading step, separate from scanLookahead19's alternatives.
     */
    private final boolean scanLookahead23() throws ParseError {
        Token start = this.lookaheadStart;
        if (this.scanLookahead23Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead23Choice2()) {
                this.lookaheadStart = start;
                if (this.scanLookahead23Choice3()) {
                    this.lookaheadStart = start;
                    if (this.scanLookahead23Choice4()) {
                        return true;
                    }
                    if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                        return false;
                    }
                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * One term then kind 4: one term fewer than scanTwoTermsThenKind4.
     */
    private final boolean scanLookahead24() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(4)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Kind 24, optional tail, term, then continuation. It differs from scanLookahead22 only in its
     * last step.
     */
    private final boolean scanLookahead25() throws ParseError {
        if (this.matchKind(24)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanTermContinuation()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Leading term, then a two-way choice.
     */
    private final boolean scanLookahead26() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanLookahead26Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead26Choice2()) {
                return true;
            }
            if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * One term then kind 17, whereas scanKind17 checks kind 17 alone.
     */
    private final boolean scanLookahead27() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(17)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Kind 23, optional tail, then a nine-way choice tried in order from the position after the
     * tail.
     */
    private final boolean scanLookahead28() throws ParseError {
        if (this.matchKind(23)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanLookahead28Choice1()) {
            this.lookaheadStart = start;
            if (this.scanLookahead28Choice2()) {
                this.lookaheadStart = start;
                if (this.scanLookahead28Choice3()) {
                    this.lookaheadStart = start;
                    if (this.scanLookahead28Choice4()) {
                        this.lookaheadStart = start;
                        if (this.scanLookahead28Choice5()) {
                            this.lookaheadStart = start;
                            if (this.scanLookahead28Choice6()) {
                                this.lookaheadStart = start;
                                if (this.scanLookahead28Choice7()) {
                                    this.lookaheadStart = start;
                                    if (this.scanLookahead28Choice8()) {
                                        this.lookaheadStart = start;
                                        if (this.scanLookahead28Choice9()) {
                                            return true;
                                        }
                                        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                            return false;
                                        }
                                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                        return false;
                                    }
                                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                    return false;
                                }
                            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                return false;
                            }
                        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                            return false;
                        }
                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                        return false;
                    }
                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanLookahead29() throws ParseError {
        if (this.matchKind(24)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.matchKind(9)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Fails only when kind 10 fails, since the optional tail never does. Many scanners begin with
     * this term, so a change here changes all of them.
     */
    private final boolean scanKind10Term() throws ParseError {
        if (this.matchKind(10)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    // Optional element: a mismatch rewinds and still counts as a match.
    private final boolean scanOptionalTail() throws ParseError {
        // When scanTail fails, the saved position is restored so the next step resumes where the
        // optional part would have begun. Every path returns false, so callers' "if
        // (scanOptionalTail()) return true" branches never fire, and an absent tail never fails
        // the enclosing sequence.
        Token start = this.lookaheadStart;
        if (this.scanTail()) {
            this.lookaheadStart = start;
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

}
