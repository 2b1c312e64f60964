package layouts;

/**
 * Stands in for the data-binding runtime's {@code ViewDataBinding.IncludedLayouts}: for each slot
 * that parents included binding layouts, the included layouts' names, their binding slots and
 * their layout ids.
 */
public class IncludedLayout {

    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayout(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, int[] slots, int[] layoutIds, String[] names) {
        this.layouts[index] = names;
        this.indexes[index] = slots;
        this.layoutIds[index] = layoutIds;
    }

    /**
     * The position, from {@code from} on, of the include under slot {@code parent} whose layout a
     * child's tag ({@code layout/<name>_0}) names, or -1.
     */
    public int find(int parent, Object childTag, int from) {
        String[] names = layouts[parent];
        for (int k = from; names != null && k < names.length; k++) {
            if (("layout/" + names[k] + "_0").equals(childTag)) {
                return k;
            }
        }
        return -1;
    }
}
