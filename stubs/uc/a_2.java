// Stand-in for org.koin.core.qualifier.Qualifier (obfuscated name uc.a_2): hands on to Koin 3.1.5.
package uc;

/** Used only as a parameter type (callers pass null); a uc.a_2 is a real Koin Qualifier. */
public interface a_2 extends org.koin.core.qualifier.Qualifier {
}
