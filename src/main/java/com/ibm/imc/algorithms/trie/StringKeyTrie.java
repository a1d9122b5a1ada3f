package com.ibm.imc.algorithms.trie;

/**
 * A Trie implementation which keys on Java Strings.
 *
 */
public class StringKeyTrie extends AbstractTrie {

	/**
	 * Constructor initializing the internal radix.
	 */
	public StringKeyTrie () {
	    super();
		// The radix must match StringKey.STRINGKEYSIZE, since StringKey.indexElementAtPosition
		// only returns indexes from 0 to 255.
		_radix = StringKey.STRINGKEYSIZE;
	}	

	/**
	 * Whether the key is present and maps to a non-null value.
	 * @param key is the StringKey to lookup.
	 * @return whether the key is present and maps to a non-null value.
	 */	
	public boolean containsFullKey(StringKey key) {
		// These typed overloads limit callers to StringKey and pass the call on to AbstractTrie.
		return super.containsFullKey(key); 
	}

	/**
	 * Whether a key is a prefix of another key which maps to a non-null value.
	 * @param key is the prefix StringKey.
 	 * @return whether a key is a prefix of another key which maps to a non-null value.
	 */
	public boolean containsPartialKey(StringKey key) {
		return super.containsPartialKey(key);
	}

	/**
	 * Fetches the object that the key maps in the trie
	 * @param key is the StringKey whose value is fetched.
	 * @return the object that the key maps in the trie
	 */
	public Object get(StringKey key) {
		return super.get(key);
	}

	/**
	 * Associates the specified value with the specified key in the trie, overwriting the value.
	 * @param key is the key
	 * @param value is the value
	 * @return the previous value associated with the specified key, or null if there was no mapping for the key.
	 * @throws InvalidKeyException
	 */
	public Object put(StringKey key, Object value) throws InvalidKeyException {
		return super.put(key, value);
	}

	/**
	 * Removes the mapping for this key from this trie if present.
	 * @return previous value associated with specified key, or null
	 */		
	public Object remove(StringKey key) {
		return super.remove(key);
	}	
	
	/**
	 * Returns the sub-Trie which is rooted by the key.
	 * 
	 * If the key does not exist then an empty Trie is returned.
	 * @return the sub-Trie
	 */	
	public StringKeyTrie subTrie(StringKey key) {
		// The cast assumes AbstractTrie.subTrie returns a trie of this class.
		return (StringKeyTrie)super.subTrie(key);
	}

	/**
	 * Returns a new Trie backed by the specified target.  All calls are passed on to the target, but are synchronized.
	 * @return a new Trie backed by the specified target
	 */	
	public StringKeyTrie synchronizedTrie(StringKeyTrie target) {
		// The wrapper locks on target, so every caller that synchronizes on that same trie object
		// is serialized with it.
		return new StringKeyTrieSynchronized(target);
	}	
	
}
