// Stand-in for org.koin.core.parameter.ParametersHolder (obfuscated name tc.a_2): wraps the real one of Koin 3.1.5.
package tc;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 {
    public final ParametersHolder parameters;

    public a_2(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
