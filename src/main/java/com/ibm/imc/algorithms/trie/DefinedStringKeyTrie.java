package com.ibm.imc.algorithms.trie;

/**
 * This is a implementation of the Trie algorithm for String Keys.  The trie
 *   is provided with an supplied alphabet and key objects need to be coverted
 *   to this alphabet.
 * 
 */
public class DefinedStringKeyTrie extends AbstractTrie
{

	private StringBuffer _alphabetNumbers;

	private StringBuffer _alphabetCharacters;

    private boolean _completeNumericSet;

    private boolean _containsNumbers;

    private int _nonnumericRangeShift = 0;
    /**
     * This constructor sorts the alphabet, removes duplicates and separates
     *   the numeric digits from the other characters.
     * 
     * @param alphabet
     */
	public DefinedStringKeyTrie(String alphabet) {
		this._alphabetNumbers = new StringBuffer();
		this._alphabetCharacters = new StringBuffer(alphabet);
		
		// We need to bubble sort the alphabet...
		int alphabetLength = alphabet.length();
		// Insertion-style pass from the right: each character moves right past smaller ones,
		// leaving the buffer sorted ascending, which search needs.
		for (int index = alphabetLength - 2; index >= 0; index--) {
			char target = this._alphabetCharacters.charAt(index);
			for (int count = index + 1; count < alphabetLength && this._alphabetCharacters.charAt(count) < target; count++) {
				char left = this._alphabetCharacters.charAt(count - 1);
				char right = this._alphabetCharacters.charAt(count);
				this._alphabetCharacters.setCharAt(count - 1, right);
				this._alphabetCharacters.setCharAt(count, left);
			}
		}
		
		// Now we need to remove duplicates...
		for (int index = 0; index < alphabetLength - 1; index++) {
			char current = this._alphabetCharacters.charAt(index);
			char next = this._alphabetCharacters.charAt(index + 1);
			if (current != next)
				continue;
			this._alphabetCharacters.deleteCharAt(index);
			--alphabetLength;
			--index;
		}
		
		// Move the numeric digits to the numeric alphabet...
		for (int index = 0; index < alphabetLength; index++) {
			char current = this._alphabetCharacters.charAt(index);
			// Only decimal digits are moved out; keys look them up by numeric value or in this
			// list.
			if (Character.getType(current) != Character.DECIMAL_DIGIT_NUMBER) continue;
			this._alphabetCharacters.deleteCharAt(index);
			--alphabetLength;
			--index;
			this._alphabetNumbers.append(current);
		}
		// Create the numeric alphabet.
		if (this._alphabetNumbers.length() > 0) {
			this._containsNumbers = true;
			this._nonnumericRangeShift = this._alphabetNumbers.length();
			// Only a full set of ten digits lets a digit's numeric value be used directly as its
			// index.
			if (this._alphabetNumbers.length() == (Character.getNumericValue('9') + 1)) {
				this._completeNumericSet = true;
			} else this._completeNumericSet = false;
		} else {
			this._nonnumericRangeShift = 0;
			this._containsNumbers = false;
		}
        // One slot per distinct digit plus one per other character; each branch node array has
        // this size.
        this._radix = this._alphabetCharacters.length()+_nonnumericRangeShift;
	}


	public DefinedStringKey createKey(String key)
	{
        // Each key gets the trie's own alphabet buffers, so the alphabet must not change after
        // keys are created.
        return new DefinedStringKey(_alphabetNumbers, _alphabetCharacters, _completeNumericSet, 
                _containsNumbers, _nonnumericRangeShift, key);
	}

    public boolean containsFullKey(DefinedStringKey key)
    {
        return super.containsFullKey(key);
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
    	return super.containsPartialKey(key);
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
    	return super.get(key);
    }

    public Object put(DefinedStringKey key, Object value) throws InvalidKeyException
    {
        return super.put(key, value);
    }

    /**
     * This method removes the entry for the given key.
     * 
     * @param key - DefinedStringKey
     * @return Object value returned by the removal.
     */
    public Object remove(DefinedStringKey key)
    {
        return super.remove(key);
    }

    public DefinedStringKeyTrie subTrie(DefinedStringKey key)
    {
        return (DefinedStringKeyTrie) super.subTrie(key);
    }

    /**
     * This method creates a thread safe trie.
     * 
     * @param trie
     * @return A DefinedStringKeyTrieSynchronized that wraps the supplied trie.
     */
    public DefinedStringKeyTrie synchronizedTrie(DefinedStringKeyTrie trie)
    {
        // The trie passed in is wrapped, not this one; the method does not use the receiver's
        // state.
        return new DefinedStringKeyTrieSynchronized(trie);
    }
	
}
