package com.ibm.imc.algorithms.trie;

/**
 * A Trie whose entries are keyed by an IntegerStringKey.
 */

public class IntegerStringKeyTrie extends AbstractTrie {
	
	/**
	 * Create a trie with IntegerStringKey
	 */

	public IntegerStringKeyTrie() {
		// The radix must equal the number of distinct element indexes the key can produce, here
		// 0-10.
		_radix = IntegerStringKey.INTEGERSTRINGKEYSIZE;
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.AbstractTrie#containsFullKey(com.ibm.imc.algorithms.trie.Key)
	 */
	
	public boolean containsFullKey(IntegerStringKey key) {
		// The narrowed parameter type only allows IntegerStringKey at compile time.
		return super.containsFullKey(key);
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.AbstractTrie#containsPartialKey(com.ibm.imc.algorithms.trie.Key)
	 */
	public boolean containsPartialKey(IntegerStringKey key) {
		return super.containsPartialKey(key);
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.AbstractTrie#get(com.ibm.imc.algorithms.trie.Key)
	 */
	public Object get(IntegerStringKey key) {
		return super.get(key);
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.AbstractTrie#put(com.ibm.imc.algorithms.trie.Key, java.lang.Object)
	 */
	public Object put(IntegerStringKey key, Object o)
			throws InvalidKeyException {
		return super.put(key, o);
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.AbstractTrie#remove(com.ibm.imc.algorithms.trie.Key)
	 */
	public Object remove(IntegerStringKey key) {
		return super.remove(key);
	}

	/* (non-Javadoc)
	 * @see com.ibm.imc.algorithms.trie.AbstractTrie#subTrie(com.ibm.imc.algorithms.trie.Key)
	 */
	public IntegerStringKeyTrie subTrie(IntegerStringKey key) {
		// The cast assumes that the base subTrie builds an instance of this class.
		return (IntegerStringKeyTrie) super.subTrie(key);
	}
	
	/**
	 * Wrap the target trie so that every access is synchronized on it.
	 */
	public IntegerStringKeyTrie synchronizedTrie(IntegerStringKeyTrie target) {
		return new IntegerStringKeyTrieSynchronized(target);
	}
}
