/*
 * Random-access list type that can copy itself with a requested capacity.
 */
package app.messages;

import java.util.List;
import java.util.RandomAccess;

public abstract interface ProtoList extends List, RandomAccess {
  ProtoList mutableCopyWithCapacity(int capacity);
}
