package com.ibm.imc.algorithms.trie;

import java.util.Iterator;

/**
 * This class delegates from DefinedStringKeyTrie to a supplied DefinedStringKeyTrie
 *   and synchronizes access to the DefinedStringKeyTrie.
 * 
 */
public class DefinedStringKeyTrieSynchronized extends DefinedStringKeyTrie {

	DefinedStringKeyTrie _target;
	
	/**
	 * This constructor stores a refernce to the original trie.
	 * @param target
	 */
	public DefinedStringKeyTrieSynchronized(DefinedStringKeyTrie target)
	{
		// The wrapper's own trie has an empty alphabet and is never used; every call goes to
		// _target.
		super("");
		this._target = target;
	}

	public boolean containsFullKey(DefinedStringKey key)
    {
		// Locks on the wrapped trie, so callers that also lock on it share the same lock.
		synchronized(_target)
		{
	        return this._target.containsFullKey(key);
		}
    }

    /**
     * This method determines if there are valued entries for the given partial
     *   key.
     * 
     * @param key - DefinedString
     * @return true if the partial key exists.
     */
    public boolean containsPartialKey(DefinedStringKey key)
    {
		synchronized(_target)
		{
	        return this._target.containsPartialKey(key);
		}
    }

    /**
     * This method gets an Object for a given key. If a key is not found then
     *   a null value is returned.
     * 
     * @param key - DefinedString
     * @return Object value.
     */
    public Object get(DefinedStringKey key)
    {
		synchronized(_target)
		{
	        return this._target.get(key);
		}
    }

    public Object put(DefinedStringKey key, Object value) throws InvalidKeyException
    {
		synchronized(_target)
		{
	        return this._target.put(key, value);
		}
    }

    /**
     * This method removes the entry for the given key from the wrapped trie.
     * 
     * @param key - DefinedStringKey
     * @return Object value returned by the removal.
     */
    public Object remove(DefinedStringKey key)
    {
		synchronized(_target)
		{
	        return this._target.remove(key);
		}
    }

    /**
     * This method returns the sub trie of the wrapped trie for the given key.
     */
    public DefinedStringKeyTrie subTrie(DefinedStringKey key)
    {
		synchronized(_target)
		{
	        return this._target.subTrie(key);
		}
    }

    /**
     * This method creates a key on the wrapped trie's alphabet.
     */
    public DefinedStringKey createKey(String key)
    {
		synchronized(_target)
		{
	        return this._target.createKey(key);
		}
    }

    public int size()
    {
		synchronized(_target)
		{
	        return this._target.size();
		}
    }

    public boolean isEmpty()
    {
		synchronized(_target)
		{
	        return this._target.isEmpty();
		}
    }

    public void clear()
    {
		synchronized(_target)
		{
	        this._target.clear();
		}
    }

    public Iterator keys()
    {
		synchronized(_target)
		{
	        return this._target.keys();
		}
    }

    // The Key overloads that AbstractTrie declares go to _target too, not to this wrapper's own trie.
    protected boolean containsFullKey(Key key)
    {
		synchronized(_target)
		{
	        return this._target.containsFullKey(key);
		}
    }

    protected boolean containsPartialKey(Key key)
    {
		synchronized(_target)
		{
	        return this._target.containsPartialKey(key);
		}
    }

    protected Object get(Key key)
    {
		synchronized(_target)
		{
	        return this._target.get(key);
		}
    }

    protected Object put(Key key, Object value) throws InvalidKeyException
    {
		synchronized(_target)
		{
	        return this._target.put(key, value);
		}
    }

    protected Object remove(Key key)
    {
		synchronized(_target)
		{
	        return this._target.remove(key);
		}
    }

    protected AbstractTrie subTrie(Key key)
    {
		synchronized(_target)
		{
	        return this._target.subTrie(key);
		}
    }
    
}
