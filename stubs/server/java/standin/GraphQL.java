// Backend stand-in (not the product's backend, which can't be had): a small GraphQL executor. It parses the
// operation documents the app sends (fields, arguments, variables, fragments, inline fragments) and answers
// each selection from plain objects: a Map is an object (its "__typename" entry names its type), a List is a
// list, and a map value that is a Function takes the field's arguments, a Supplier is computed when selected.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

final class GraphQL {
    /** A field selection, an inline fragment (name null, typeCondition set) or a spread (spread set). */
    static final class Selection {
        String alias, name, typeCondition, spread;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Selection> selections;
    }

    static final class Document {
        String operationType = "query";
        List<Selection> operation;
        final Map<String, String> fragmentTypes = new LinkedHashMap<>();
        final Map<String, List<Selection>> fragments = new LinkedHashMap<>();
    }

    private final String src;
    private int pos;

    private GraphQL(String src) {
        this.src = src;
    }

    static Document parse(String text) {
        GraphQL p = new GraphQL(text);
        Document doc = new Document();
        while (p.peek() != 0) {
            if (p.peek() == '{') {
                doc.operation = p.selectionSet();
                continue;
            }
            String keyword = p.name();
            if (keyword.equals("fragment")) {
                String name = p.name();
                p.expectName("on");
                doc.fragmentTypes.put(name, p.name());
                p.directives();
                doc.fragments.put(name, p.selectionSet());
            } else {
                doc.operationType = keyword;
                if (Character.isLetter(p.peek()) || p.peek() == '_') p.name();
                // Variable definitions are skipped whole, so their default values are never
                // applied: a variable absent from the variables map resolves to null, where
                // GraphQL would use the declared default.
                if (p.peek() == '(') p.skipVariableDefinitions();
                p.directives();
                // Each operation replaces the one parsed before it, so when a document holds
                // several operations the last one runs, whereas GraphQL picks one by the request's
                // operation name.
                doc.operation = p.selectionSet();
            }
        }
        return doc;
    }

    /** Runs the operation against root and returns the "data" object. */
    static Map<String, Object> execute(Document doc, Map<String, Object> root, Map<String, Object> variables) {
        return object(doc, root, doc.operation, variables);
    }

    private static Map<String, Object> object(Document doc, Map<String, Object> value, List<Selection> selections,
                                              Map<String, Object> variables) {
        Map<String, List<Selection>> fields = new LinkedHashMap<>();
        collect(doc, value, selections, fields);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<Selection>> e : fields.entrySet()) {
            Selection first = e.getValue().get(0);
            Object v = value.get(first.name);
            if (v instanceof Function) {
                Map<String, Object> args = new LinkedHashMap<>();
                first.args.forEach((k, a) -> args.put(k, resolve(a, variables)));
                @SuppressWarnings("unchecked") Function<Map<String, Object>, Object> f = (Function<Map<String, Object>, Object>) v;
                // An exception thrown by a field function propagates out of execute, unlike
                // GraphQL, which sets that field to null and reports the failure in an errors list
                // beside data.
                v = f.apply(args);
            } else if (v instanceof Supplier) {
                v = ((Supplier<?>) v).get();
            }
            List<Selection> sub = new ArrayList<>();
            for (Selection s : e.getValue()) if (s.selections != null) sub.addAll(s.selections);
            out.put(e.getKey(), complete(doc, v, sub, variables));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object complete(Document doc, Object v, List<Selection> sub, Map<String, Object> variables) {
        if (v == null || sub.isEmpty()) return v;
        if (v instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) v) list.add(complete(doc, item, sub, variables));
            return list;
        }
        return object(doc, (Map<String, Object>) v, sub, variables);
    }

    private static void collect(Document doc, Map<String, Object> value, List<Selection> selections,
                                Map<String, List<Selection>> into) {
        for (Selection s : selections) {
            if (s.spread != null) {
                if (applies(value, doc.fragmentTypes.get(s.spread))) collect(doc, value, doc.fragments.get(s.spread), into);
            } else if (s.name == null) {
                if (applies(value, s.typeCondition)) collect(doc, value, s.selections, into);
            } else {
                into.computeIfAbsent(s.alias != null ? s.alias : s.name, k -> new ArrayList<>()).add(s);
            }
        }
    }

    private static boolean applies(Map<String, Object> value, String type) {
        // A type condition matches only when it equals the object's __typename entry, so a
        // fragment on an interface or union type is skipped, whereas GraphQL applies it to every
        // object type that implements or belongs to it.
        return type == null || type.equals(value.get("__typename"));
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Object arg, Map<String, Object> variables) {
        if (arg instanceof Variable) return variables.get(((Variable) arg).name);
        if (arg instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) arg) out.add(resolve(o, variables));
            return out;
        }
        if (arg instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) arg).forEach((k, o) -> out.put(k, resolve(o, variables)));
            return out;
        }
        return arg;
    }

    private static final class Variable {
        final String name;

        Variable(String name) {
            this.name = name;
        }
    }

    // ---- parsing ----

    private List<Selection> selectionSet() {
        expect('{');
        List<Selection> list = new ArrayList<>();
        while (peek() != '}') {
            Selection s = new Selection();
            if (peek() == '.') {
                pos += 3;
                if (peek() == '{' || peekName().equals("on") || peek() == '@') {
                    if (peek() != '{' && peek() != '@') {
                        name();
                        s.typeCondition = name();
                    }
                    directives();
                    s.selections = selectionSet();
                } else {
                    s.spread = name();
                    directives();
                }
            } else {
                s.name = name();
                if (peek() == ':') {
                    pos++;
                    s.alias = s.name;
                    s.name = name();
                }
                if (peek() == '(') {
                    pos++;
                    while (peek() != ')') {
                        String argName = name();
                        expect(':');
                        s.args.put(argName, value());
                    }
                    pos++;
                }
                directives();
                if (peek() == '{') s.selections = selectionSet();
            }
            list.add(s);
        }
        pos++;
        return list;
    }

    private Object value() {
        char c = peek();
        if (c == '$') {
            pos++;
            return new Variable(name());
        }
        if (c == '"') {
            StringBuilder sb = new StringBuilder();
            pos++;
            while (src.charAt(pos) != '"') {
                char ch = src.charAt(pos++);
                if (ch == '\\') {
                    char esc = src.charAt(pos++);
                    if (esc == 'u') {
                        sb.append((char) Integer.parseInt(src.substring(pos, pos + 4), 16));
                        pos += 4;
                    } else {
                        sb.append(esc == 'n' ? '\n' : esc == 't' ? '\t' : esc);
                    }
                } else {
                    sb.append(ch);
                }
            }
            pos++;
            return sb.toString();
        }
        if (c == '[') {
            pos++;
            List<Object> list = new ArrayList<>();
            while (peek() != ']') list.add(value());
            pos++;
            return list;
        }
        if (c == '{') {
            pos++;
            Map<String, Object> map = new LinkedHashMap<>();
            while (peek() != '}') {
                String key = name();
                expect(':');
                map.put(key, value());
            }
            pos++;
            return map;
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = pos;
            pos++;
            while (pos < src.length() && "0123456789.eE+-".indexOf(src.charAt(pos)) >= 0) pos++;
            String number = src.substring(start, pos);
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        }
        String word = name();
        switch (word) {
            case "true": return Boolean.TRUE;
            case "false": return Boolean.FALSE;
            case "null": return null;
            default: return word;
        }
    }

    private void directives() {
        while (peek() == '@') {
            pos++;
            name();
            if (peek() == '(') skipVariableDefinitions();
        }
    }

    private void skipVariableDefinitions() {
        int depth = 0;
        do {
            char c = src.charAt(pos++);
            if (c == '(') depth++;
            else if (c == ')') depth--;
        } while (depth > 0);
    }

    private String peekName() {
        int save = pos;
        String n = Character.isLetter(peek()) || peek() == '_' ? name() : "";
        pos = save;
        return n;
    }

    private String name() {
        peek();
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) pos++;
        if (start == pos) throw new IllegalArgumentException("name expected at " + pos + " in " + src);
        return src.substring(start, pos);
    }

    private void expectName(String n) {
        if (!name().equals(n)) throw new IllegalArgumentException("'" + n + "' expected at " + pos);
    }

    private void expect(char c) {
        if (peek() != c) throw new IllegalArgumentException("'" + c + "' expected at " + pos + " in " + src);
        pos++;
    }

    /** Skips blanks, commas and comments and returns the next character (0 at the end). */
    private char peek() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n') pos++;
            } else if (Character.isWhitespace(c) || c == ',') {
                pos++;
            } else {
                return c;
            }
        }
        return 0;
    }
}
