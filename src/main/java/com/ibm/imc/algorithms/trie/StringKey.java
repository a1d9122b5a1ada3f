package com.ibm.imc.algorithms.trie;

/**
 * StringKey is a simple Key interface implementation for keys that are Java Strings.
 * 
 * You can only store characters in the range 0-255 in a StringKey.  If the character at the position
 * passed to indexElementAtPosition is > 255, StringKey returns NULL_INDEX.
 */
public class StringKey implements Key {
    /**
     * Radix of a trie keyed by StringKey: one child slot for each char value 0 to 255.
     */
    protected static int STRINGKEYSIZE = 256; // Don't attempt to store chars larger than the STRINGKEYSIZE.
    private static int NULL_INDEX = -1;

	/**
	 * _key is the Java String.
	 */
	private String _key;
	/**
	 * _lastIndexOffset is the last character position index for the string (actually _key.length - 1).
	 */		
	private int _lastIndexOffset;
	
	/**
	 * Creates a StringKey from a Java String.
	 * @param key the Java String
	 */
	public StringKey(String key) {
		_key = key;
		// For an empty string this is -1, so size() is 0 and every position returns NULL_INDEX.
		_lastIndexOffset = key.length() - 1;
	}

	/**
	 * Create and return a deep copy of the StringKey.
	 * @see com.ibm.imc.algorithms.trie.Key#copy()
	 */
	public Key copy() {
		return new StringKey(_key);
	}

	/**
	 * Returns whether the key (StringKey) holds the same string value as this StringKey.
	 * @see com.ibm.imc.algorithms.trie.Key#equals(com.ibm.imc.algorithms.trie.Key)
	 */
	public boolean equals(Key key) {
		// Only another StringKey can match; a key of a different Key type with the same text is
		// not equal.
		if (key != null && key instanceof StringKey) {
			if (_key.equals(((StringKey)key)._key)) {
				return true;
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.Key#hashCode()
	 */
	public int hashCode() {
		return _key.hashCode();
	}
	
	/**
	 * Sets the value of this StringKey.
	 * @param key is the Java String
	 */
	public void set(String key) {
		_key = key;
		// The offset is kept together with _key; set must update both, or size() and the range
		// checks go stale.
		_lastIndexOffset = key.length() - 1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.Key#size()
	 */
	public int size() {
		return _lastIndexOffset + 1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.Key#indexElementAtPosition(int)
	 */
	public int indexElementAtPosition(int position) {
		// NULL_INDEX is returned for a position outside 0.._lastIndexOffset and for a char above
		// 255.
		int index = NULL_INDEX;
		if (position >= 0 && position <= _lastIndexOffset) {
			// A char widens to its code unit value, 0 to 65535, before the range check.
			index = _key.charAt(position);
			if(index > 255) {
				index = NULL_INDEX;
			}
		} 
		return index;
	}
}
