package com.ibm.imc.algorithms.trie;

/**
 * This class implements the key interface using an alphabet.
 * 
 */
public class DefinedStringKey implements Key 
{
    
    /**
     * Returned for a position out of range or a character that is not in the alphabet.
     */
    private static int NULL_INDEX = -1;
    private StringBuffer _alphabetNumbers;
    private StringBuffer _alphabetCharacters;
    private boolean _completeNumericSet;
    private boolean _containsNumbers;
    private int _numberOfNumericDigits = 0;
    private String _key;
    private int _lastIndexOffset;
    
    protected DefinedStringKey(StringBuffer alphabetNumbers, StringBuffer alphabetCharacters, boolean completeNumericSet, 
            boolean containsNumbers, int numberOfNumericDigits, String key)
    {
        this._alphabetNumbers = alphabetNumbers;
        this._alphabetCharacters = alphabetCharacters;
        this._completeNumericSet = completeNumericSet;
        this._containsNumbers = containsNumbers;
        this._numberOfNumericDigits = numberOfNumericDigits;
        this._key = key;
        // An empty key gives -1, so size is 0 and every position is out of range.
        this._lastIndexOffset = key.length()-1;
        
    }

    public Key copy()
    {
        return new DefinedStringKey(_alphabetNumbers, _alphabetCharacters, _completeNumericSet, 
                _containsNumbers, _numberOfNumericDigits, _key);
    }

    public boolean equals(Key key)
    {
        if (key != null && key instanceof DefinedStringKey)
        {
            if (_key.equals(((DefinedStringKey) key)._key))
                return true;
        }

        return false;
    }

    public int hashCode()
    {
        return _key.hashCode();
    }

    /**
     * This method sets the value of the key.
     * 
     * @param key - String.
     */
    public void set(String key)
    {
        this._key = key;
        this._lastIndexOffset = key.length()-1;
    }

    /**
     * This method returns the size of the key.
     */
    public int size()
    {
        return this._lastIndexOffset+1;
    }

    /**
     * This method returns the index of the given position, if the character is
     *   not in the given alphabet element then a NULL_INDEX is returned.
     * 
     * @param position
     */
    public int indexElementAtPosition(int position)
    {
        int index = NULL_INDEX;
        if (position >= 0 && position <= this._lastIndexOffset)
        {
            char target = this._key.charAt(position);
            // Digits map to 0..n-1, either by their numeric value when all ten are present or by
            // their place in the sorted digit list; other characters follow after the digits.
            if (Character.getType(target) == Character.DECIMAL_DIGIT_NUMBER)
            {
                if (_containsNumbers)
                {
                    if (this._completeNumericSet)
                        index = Character.getNumericValue(target);
                    else
                        index = search(this._alphabetNumbers, target);
                }
            }
            else
            {
                int found = search(this._alphabetCharacters, target);
                // For example, with all ten digits and 'd' at position 29 among the letters, the
                // index is 29+10=39.
                if (found != NULL_INDEX)
                    index = found+_numberOfNumericDigits;
                
            }
        }
        return index;
    }

    /**
     * This method performs a binary search of the sorted source for the target.
     * 
     * @param source
     * @param target
     * @return the position of the target or NULL_INDEX if it is not found.
     */
    private int search(StringBuffer source, char target)
    {
        // The source must be sorted, as the trie constructor does, for the binary search to find a
        // character.
        // An empty source, such as the letters of a digits-only alphabet, finds nothing.
        boolean stop = source.length() == 0;
        int index = NULL_INDEX;
        int searchLeft = 0;
        int searchRight = source.length();
        int searchMiddle = ((searchRight-searchLeft)/2)+searchLeft;
        while(!stop)
        {
            char compare = source.charAt(searchMiddle);
            // The search stops after this comparison once the range is down to one position, so a
            // missing character ends the loop instead of looping forever.
            if (searchMiddle == searchLeft || searchMiddle == searchRight)
                    stop = true;
            if (target > compare)
            {
                searchLeft = searchMiddle; // Move the left middle
                searchMiddle = ((searchRight-searchLeft)/2)+searchLeft;
            }
            else if (target < compare)
            {
                searchRight = searchMiddle; // Move the right middle
                searchMiddle = ((searchRight-searchLeft)/2)+searchLeft;
            }
            else
            {
                stop = true;
                index = searchMiddle;
            }
        }
        return index;
    }

}
