package com.ibm.imc.algorithms.trie;

/**
 * This class is compatible with SimpleStringKeyTrie.
 * This is a simplified form of the more generic DefinedStringKey.
 */

public class SimpleStringKey implements Key {
	/**
	 * 10 digits, 26 uppercase, 26 lowercase and '.', for 63 indexes (0-62).
	 */
	protected static int SIMPLESTRINGKEYSIZE = 63;

	private static int NULL_INDEX = -1;

	private char START_NUMBERS = '0';

	private char END_NUMBERS = '9';

	private int SHIFT_NUMBERS = START_NUMBERS;

	private char START_UPPERCASE = 'A';

	private char END_UPPERCASE = 'Z';

	private int SHIFT_UPPERCASE = START_UPPERCASE - 10;

	private char START_LOWERCASE = 'a';

	private char END_LOWERCASE = 'z';

	private int SHIFT_LOWERCASE = 61;

	private char START_PUNCTUATION = '.';

	private char END_PUNCTUATION = '.';

	private int SHIFT_PUNCTUATION = -16;

	private String _key;

	private int _lastIndexOffset;

	/**
	 * A null string throws NullPointerException when length() is called. An empty string gives
	 * size 0.
	 */
	public SimpleStringKey(String key) {
		_key = key;
		_lastIndexOffset = key.length() - 1;
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.Key#copy()
	 */
	
	public Key copy() {
		return new SimpleStringKey(_key);
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.Key#equals(com.ibm.imc.algorithms.trie.Key)
	 */
	
	public boolean equals(Key key) {
		// Two keys match only if they are both SimpleStringKey and hold equal strings. This is
		// consistent with hashCode, which uses the string's hash.
		if ((key == null) || !(key instanceof SimpleStringKey)
				|| !_key.equals(((SimpleStringKey) key)._key))
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.Key#hashCode()
	 */
	public int hashCode() {
		return _key.hashCode();
	}

	/**
	 * Set the key to the input string.
	 * 
	 * @param key
	 *            The SimpleStringKey's new string value.
	 */

	public void set(String key) {
		_key = key;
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
		/**
		 * For the string "56de
		 * <p>
		 * <ul>
		 * <li>_key.charAt(0) = '5'
		 * <li>_key.charAt(1) = '6'
		 * <li>_key.charAt(2) = 'd'
		 * <li>_key.charAt(3) = 'e'
		 */
		int index = NULL_INDEX;
		// if we are within bounds.
		if (position >= 0 && position <= _lastIndexOffset) {

			// get our target character.
			char target = _key.charAt(position);

			// see if we are a digit character.
			if (target >= START_NUMBERS && target <= END_NUMBERS) {
				// get our index.
				// after this operation our index is between 0-9.
				index = target - SHIFT_NUMBERS;
			}
			// check for uppercase char.
			else if (target >= START_UPPERCASE && target <= END_UPPERCASE) {
				// get our index.
				// after this operation our index is between 10-35.
				index = target - SHIFT_UPPERCASE;
			}
			// check for lowercase char.
			else if (target >= START_LOWERCASE && target <= END_LOWERCASE) {
				// Maps lowercase to 36-61. For example, 'a' is 97, and 97 - 61 gives 36.
				index = target - SHIFT_LOWERCASE;
			}
			// check for punctuation char.
			else if (target >= START_PUNCTUATION && target <= END_PUNCTUATION) {
				// The negative shift puts '.' last: 46 + 16 gives 62, the highest index below the
				// radix of 63.
				index = target - SHIFT_PUNCTUATION;
			}
		}
		// return our index.
		return index;
	}
}
