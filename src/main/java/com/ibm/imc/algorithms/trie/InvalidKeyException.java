package com.ibm.imc.algorithms.trie;

/**
 * A user attempted to access a Trie with an illegal key element.
 */

@SuppressWarnings("serial")
public class InvalidKeyException extends Exception {
}
