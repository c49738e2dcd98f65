/*
 * Maps a 1-based format number to one of two categories through a lookup table built once in a
 * static initializer: table cases 1 to 3 give category 1, and cases 4 to 6 give category 2.
 */
package app.device;

import kotlin.NoWhenBranchMatchedException;
import unnamed.ModeResolver;

public final class CategoryMapper
{
  public static final int toCategory(int format)
  {
    int[] table = CategoryTable.table;
    // Format 1 reads table[0]=1 and returns 1, and format 2 reads table[1]=4 and returns 2, so odd
    // formats 1, 3 and 5 map to 1 and even ones to 2. A format below 1 or past the table's end
    // throws ArrayIndexOutOfBoundsException.
    int mode = table[(format - 1)];
    switch (mode)
    {
      case 1:
      case 2:
      case 3:
        return 1;
      case 4:
      case 5:
      case 6:
        return 2;
    }
    // Any table slot left unset holds 0, which matches no case and ends here.
    throw new NoWhenBranchMatchedException();
  }

  public static final class CategoryTable
  {
    public static final int[] table;

    static
    {
      // Maps each 1-based format value to its case in toCategory.
      int[] mapping = new int[ModeResolver.values(6).length];
      mapping[0] = 1;
      mapping[2] = 2;
      mapping[4] = 3;
      mapping[1] = 4;
      mapping[3] = 5;
      mapping[5] = 6;
      table = mapping;
    }
  }
}
