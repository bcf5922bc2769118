/*
 * Contract for writing named int, boolean, long and object values, each method returning an
 * encoder so calls can be chained; the by-name variants take a plain string instead of a
 * FieldDescriptor and are deprecated.
 */
package encoding;

import java.io.IOException;

public interface DataEncoder {

  public DataEncoder encodeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

  @Deprecated
  public DataEncoder encodeIntByName(String name, int value) throws IOException;

  public DataEncoder encodeBoolean(FieldDescriptor fieldDescriptor, boolean value)
      throws IOException;

  public DataEncoder encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

  @Deprecated
  public DataEncoder encodeObjectByName(String name, Object value) throws IOException;

  public DataEncoder encodeObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
