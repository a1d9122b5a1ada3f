package com.ibm.imc.algorithms.trie;

import java.util.Iterator;

/**
 * A StringKeyTrie wrapper which passes calls on to a target trie, synchronized on the target.
 *
 */
public class StringKeyTrieSynchronized extends StringKeyTrie {
	
	/**
	 * Every call is passed on to this trie; the trie state inherited through super() is not used
	 * by the overridden methods.
	 */
	StringKeyTrie _target;
	
	/**
	 * Constructor.
	 * @param target is the actual trie.
	 */
	protected StringKeyTrieSynchronized (StringKeyTrie target) {
		_target = target;
	}		

	/**
	 * Whether the key is present and maps to a non-null value.
	 * @param key is the StringKey to lookup.
	 * @return whether the key is present and maps to a non-null value.
	 */	
	public boolean containsFullKey(StringKey key) {
		// The lock is the target's monitor, not this wrapper's, so several wrappers around one
		// target exclude each other.
		synchronized(_target) {
			return _target.containsFullKey(key);
		}
	}

	/**
	 * Whether a key is a prefix of another key which maps to a non-null value.
	 * @param key is the prefix StringKey.
 	 * @return whether a key is a prefix of another key which maps to a non-null value.
	 */
	public boolean containsPartialKey(StringKey key) {
		synchronized(_target) {
			return _target.containsPartialKey(key);
		}	
	}

	/**
	 * Fetches the object that the key maps in the trie
	 * @param key is the StringKey whose value is fetched.
	 * @return the object that the key maps in the trie
	 */
	public Object get(StringKey key) {
		synchronized(_target) {
			return _target.get(key);
		}	
	}

	/**
	 * Associates the specified value with the specified key in the trie, overwriting the value.
	 * @param key is the key
	 * @param value is the value
	 * @return the previous value associated with the specified key, or null if there was no mapping for the key.
	 * @throws InvalidKeyException
	 */
	public Object put(StringKey key, Object value) throws InvalidKeyException {
		synchronized(_target) {
			return _target.put(key, value);
		}	
	}

	/**
	 * Removes the mapping for this key from this trie if present.
	 * @return previous value associated with specified key, or null
	 */		
	public Object remove(StringKey key) {
		synchronized(_target) {
			return _target.remove(key);
		}	
	}	
	
	/**
	 * Returns the sub-Trie which is rooted by the key.
	 * 
	 * If the key does not exist then an empty Trie is returned.
	 * @return the sub-Trie
	 */	
	public StringKeyTrie subTrie(StringKey key) {
		synchronized(_target) {
			// The returned sub-trie is not wrapped, so calls made on it later are not
			// synchronized.
			return _target.subTrie(key);
		}	
	}	

	public int size() {
		synchronized(_target) {
			return _target.size();
		}
	}

	public boolean isEmpty() {
		synchronized(_target) {
			return _target.isEmpty();
		}
	}

	public void clear() {
		synchronized(_target) {
			_target.clear();
		}
	}

	/**
	 * The iterator holds copies of the target's keys, so it can be read outside the lock.
	 */
	public Iterator keys() {
		synchronized(_target) {
			return _target.keys();
		}
	}

	/**
	 * The Key overloads that AbstractTrie declares go to the target too, not to the trie state
	 * inherited through super().
	 */
	protected boolean containsFullKey(Key key) {
		synchronized(_target) {
			return _target.containsFullKey(key);
		}
	}

	protected boolean containsPartialKey(Key key) {
		synchronized(_target) {
			return _target.containsPartialKey(key);
		}
	}

	protected Object get(Key key) {
		synchronized(_target) {
			return _target.get(key);
		}
	}

	protected Object put(Key key, Object value) throws InvalidKeyException {
		synchronized(_target) {
			return _target.put(key, value);
		}
	}

	protected Object remove(Key key) {
		synchronized(_target) {
			return _target.remove(key);
		}
	}

	protected AbstractTrie subTrie(Key key) {
		synchronized(_target) {
			return _target.subTrie(key);
		}
	}
	
}
