/*
 * Checked exception for GraphQL failures; the no-argument form reports that the returned data was
 * null.
 */
package app.error;

public final class GraphQlException extends Exception {
    public GraphQlException() {
        this("Data returned by graphQL is null");
    }

    public GraphQlException(String description) {
        super(description);
    }
}
