// Stand-in for DataTransport's cct AutoValue_LogResponse (obfuscated a3.m_2); Firebase/DataTransport is not served here. a = nextRequestWaitMillis.
package a3;

public final class m_2 extends s_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
