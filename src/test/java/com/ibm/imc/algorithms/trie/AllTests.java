/*
 * Builds one JUnit suite from six test classes in this package, each found by name through
 * loadClass. Each class is looked up only while its static field is still null and is then kept
 * there, so later calls to suite reuse it. A name that cannot be found stops the build with an
 * error.
 */
package com.ibm.imc.algorithms.trie;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests
{

    public static Test suite()
    {
        TestSuite suite = new TestSuite("Test for com.ibm.imc.algorithms.trie");
		if (simpleStringKeyTestClass == null) {
			simpleStringKeyTestClass = loadClass("com.ibm.imc.algorithms.trie.SimpleStringKeyTest");
		}
		suite.addTestSuite(simpleStringKeyTestClass);
		if (simpleStringKeyTrieTestClass == null) {
			simpleStringKeyTrieTestClass = loadClass("com.ibm.imc.algorithms.trie.SimpleStringKeyTrieTest");
		}
		suite.addTestSuite(simpleStringKeyTrieTestClass);
		if (stringKeyTestClass == null) {
			stringKeyTestClass = loadClass("com.ibm.imc.algorithms.trie.StringKeyTest");
		}
		suite.addTestSuite(stringKeyTestClass);
		if (stringKeyTrieTestClass == null) {
			stringKeyTrieTestClass = loadClass("com.ibm.imc.algorithms.trie.StringKeyTrieTest");
		}
		suite.addTestSuite(stringKeyTrieTestClass);
		if (definedStringKeyTestClass == null) {
			definedStringKeyTestClass = loadClass("com.ibm.imc.algorithms.trie.DefinedStringKeyTest");
		}
		suite.addTestSuite(definedStringKeyTestClass);
		if (definedStringKeyTrieTestClass == null) {
			definedStringKeyTrieTestClass = loadClass("com.ibm.imc.algorithms.trie.DefinedStringKeyTrieTest");
		}
		suite.addTestSuite(definedStringKeyTrieTestClass);
        return suite;
    }

	static Class simpleStringKeyTestClass;

	static Class simpleStringKeyTrieTestClass;

	static Class stringKeyTestClass;

	static Class stringKeyTrieTestClass;

	static Class definedStringKeyTestClass;

	static Class definedStringKeyTrieTestClass;

	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Turns the checked ClassNotFoundException into an unchecked error so that suite need
			// not declare it; only the message is carried over.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
