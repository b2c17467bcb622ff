package MITI.util;

import java.util.ArrayList;

/**
 * The list the SDK keeps its ordered members in.
 */
public class MIRArrayList extends ArrayList<Object>
{
    private static final long serialVersionUID = 1L;
}
