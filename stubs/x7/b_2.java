// Stand-in for FCM's reporting.MessagingClientEventExtension (obfuscated x7.b_2); Firebase is not served here.
package x7;

public final class b_2 {
}
