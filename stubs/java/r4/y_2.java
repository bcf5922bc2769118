// Stands in for com.apollographql.apollo3.api.Operation under its obfuscated name; a_2 is Operation.Data
// (seen as the Data of a query or a mutation, as the real generated classes are).
package r4;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Query;

public interface y_2 {

    interface a_2 extends Query.Data, Mutation.Data {
    }
}
