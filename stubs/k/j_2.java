// Stands in for Retrofit's Call (shrunk name k.j_2); the same call as rest.RestCall.
package k;

import rest.RestCall;

public interface j_2<T> extends RestCall<T> {
}
