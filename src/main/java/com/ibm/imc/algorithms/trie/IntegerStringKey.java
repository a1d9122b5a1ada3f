/*
 * Maps each character of a numeric string to a trie branch index: digits become 0 to 9, a decimal
 * point becomes 10, and any other character or any out-of-range position gives NULL_INDEX.
 * INTEGERSTRINGKEYSIZE is the matching radix, and IntegerStringKeyTrie reads it.
 */
package com.ibm.imc.algorithms.trie;

public class IntegerStringKey implements Key {
	protected static int INTEGERSTRINGKEYSIZE = 11;

	private static int NULL_INDEX = -1;

	private char START_NUMBERS = '0';

	private char END_NUMBERS = '9';

	private int SHIFT_NUMBERS = START_NUMBERS;

	private char START_PUNCTUATION = '.';

	private char END_PUNCTUATION = '.';

	/**
	 * '.' is character 46, and 46 - 36 leaves 10, the slot right after the digits.
	 */
	private int SHIFT_PUNCTUATION = 36;

	private String _key;

	private int _lastIndexOffset;

	public IntegerStringKey(String key) {
		_key = key;
		// An empty string leaves this at -1, so size() is 0 and no position passes the bounds
		// check.
		_lastIndexOffset = key.length() - 1;
	}

	public Key copy() {
		return new IntegerStringKey(_key);
	}

	public boolean equals(Key key) {
		if ((key == null) || !(key instanceof IntegerStringKey)
				|| !_key.equals(((IntegerStringKey) key)._key))
			return false;
		return true;
	}

	public int hashCode() {
		return _key.hashCode();
	}

	public void set(String key) {
		_key = key;
		_lastIndexOffset = key.length() - 1;
	}

	public int size() {
		return _lastIndexOffset + 1;
	}

	public int indexElementAtPosition(int position) {
		int index = NULL_INDEX;

		if (position >= 0 && position <= _lastIndexOffset) {
			char target = _key.charAt(position);

			// digits map to 0-9, the decimal point to 10.
			if (target >= START_NUMBERS && target <= END_NUMBERS) {
				index = target - SHIFT_NUMBERS;
			} else if (target >= START_PUNCTUATION && target <= END_PUNCTUATION) {
				index = target - SHIFT_PUNCTUATION;
			}
		}
		return index;
	}
}
