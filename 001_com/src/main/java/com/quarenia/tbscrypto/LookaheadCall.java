/*
 * Record of one stored lookahead scan for a choice point: where it starts, how far it looked, and
 * until which token it stays valid. Records for one choice point form a linked list.
 */
package com.quarenia.tbscrypto;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Token;

/**
 * A lookahead scan stored by the compiler for one choice point, replayed when a parse error is
 * reported. Entries for the same choice point are chained through next.
 */
public final class LookaheadCall
{
  /** Token position up to which the stored scan is still relevant. */
  public int validUntil;
  /** Token the scan started from. */
  public Token firstToken;
  /** Lookahead amount the scan was run with. */
  public int amount;
  /**
   * Null at the end of the chain.
   */
  public LookaheadCall next;
}
