// Stand-in for Firebase Realtime Database's DatabaseException (obfuscated t6.c_2): the stand-in database.DatabaseException under its obfuscated name.
package t6;

public class c_2 extends database.DatabaseException {
    public c_2(String message) {
        super(message);
    }
}
