/*
 * Numbers MIRObject nodes in visit order: populateID starts a depth traversal, and its pre-visit
 * hook maps each visited node to the next value of a static counter in the returned Hashtable.
 */
package MITI.sdk.mix;

import MITI.sdk.MIRObject;

import java.util.Hashtable;

public class IDAssigner implements MIRObject.MIRTraversalOperation
{    
   private static long IntID = 0;

   // Each new assigner restarts the shared ID counter
   public IDAssigner() { IntID = 0; }

   public Hashtable populateID(MIRObject m) {
      Hashtable xref = new Hashtable();
      m.depthTraversal(this, xref);
      return xref;
   }

   public boolean traverse(MIRObject node, Object hashtable) { return true; } 

   /**
    * The counter is pre-incremented, so the first node gets 1.
    */
   public Object pre_process(MIRObject node, Object hashtable, boolean allowReplacement) {  
      ((Hashtable)hashtable).put(node, new Long(++IntID));
      return hashtable;
   }

   public void post_process(MIRObject node, Object hashtable) { }
}
