/*
 * Keeps a design package's UserDefined flag and seven link collections in the inherited links
 * array, each at a fixed index, and describes them to a static meta class built once when the
 * class loads. Each one-to-many link is added from the far side: the child's addUNLink fills its
 * own single slot and enters this package's collection. Imported model objects go through
 * addNNLink, since both ends hold collections. Every query treats a null slot as empty.
 * Serialization writes the flag and each collection as id-tagged records ended by -1, and
 * readObject sends each record back to its slot by tag and id.
 */
package MITI.sdk;

import MITI.util.MIRCollection;
import MITI.util.MIRIterator;
import MITI.util.MIRNullIterator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A MIRDesignPackage groups the design elements of a model: types, diagrams, model elements,
 * stored procedures and transformations. It can also import model objects of other packages.
 *
 * The following methods manage the addition, deletion, and querying of a MIRDesignPackage:
 *   addType(), getTypeIterator(), removeType(), removeTypes()
 *   addDiagram(), getDiagramIterator(), removeDiagram(), removeDiagrams()
 *   addModelElement(), getModelElementIterator(), removeModelElement(), removeModelElements()
 *   addStoredProcedure(), getStoredProcedureIterator(), removeStoredProcedure(), removeStoredProcedures()
 *   addImportedModelObject(), getImportedModelObjectIterator(), removeImportedModelObject(), removeImportedModelObjects()
 *   addTransformationTask(), getTransformationTaskIterator(), removeTransformationTask(), removeTransformationTasks()
 *   addTransformationActivity(), getTransformationActivityIterator(), removeTransformationActivity(), removeTransformationActivities()
 */
public class MIRDesignPackage extends MIRPackage {

  /**
   * UserDefined takes index 11, the last of these twelve attribute slots.
   */
  public static final byte nbAttributes = 12;
  /**
   * Link slots used here run from 13 to 19, so the links array needs 20 entries.
   */
  public static final byte nbLinks = 20;

  /**
   * The id tags the UserDefined record in the stream and is matched in readObject's attribute
   * branch. The index is the meta attribute's slot, so the two numbers are unrelated.
   */
  public static final short ATTR_USER_DEFINED_ID = 121;
  public static final byte ATTR_USER_DEFINED_INDEX = 11;


  // MIRDesignPackage.Type
  static final byte LINK_TYPE_FACTORY_TYPE = 0;
  /**
   * Each link has three numbers: a factory type passed to addUNLink and readNULink, an id that
   * tags its record in the stream, and an index that picks its slot in links.
   */
  public static final short LINK_TYPE_ID = 20;
  // NU
  public static final byte LINK_TYPE_INDEX = 13;


  // MIRDesignPackage.Diagram
  static final byte LINK_DIAGRAM_FACTORY_TYPE = 1;
  /**
   * The pairing shows in the meta links: this side names far class 10 with far link 30, and
   * MIRDiagram names far class 9 with far link 36, the values of getElementType and of this id.
   */
  public static final short LINK_DIAGRAM_ID = 36;
  // NU
  public static final byte LINK_DIAGRAM_INDEX = 14;


  // MIRDesignPackage.ModelElement
  static final byte LINK_MODEL_ELEMENT_FACTORY_TYPE = 3;
  /**
   * The meta link below pairs this id with far class 12 and far link 180 on the model element
   * side.
   */
  public static final short LINK_MODEL_ELEMENT_ID = 197;
  // NU
  // From MIRModelElement
  public static final byte LINK_MODEL_ELEMENT_INDEX = 15;


  // MIRDesignPackage.StoredProcedure
  static final byte LINK_STORED_PROCEDURE_FACTORY_TYPE = 1;
  /**
   * The stored procedure side keeps the single reference back to this package at its slot 16,
   * which the add, remove and read calls all pass.
   */
  public static final short LINK_STORED_PROCEDURE_ID = 201;
  // NU
  // From MIRStoredProcedure
  public static final byte LINK_STORED_PROCEDURE_INDEX = 16;


  // MIRDesignPackage.ImportedModelObject
  static final byte LINK_IMPORTED_MODEL_OBJECT_FACTORY_TYPE = 4;
  /**
   * Only this link is many-to-many. Its records are read with readNNLink and it is removed with
   * removeNNLink, unlike the six one-to-many links.
   */
  public static final short LINK_IMPORTED_MODEL_OBJECT_ID = 341;
  // NN
  public static final byte LINK_IMPORTED_MODEL_OBJECT_INDEX = 17;


  // MIRDesignPackage.TransformationTask
  static final byte LINK_TRANSFORMATION_TASK_FACTORY_TYPE = 1;
  /**
   * Tasks and activities both keep their back reference at far slot 4, but in different classes,
   * so the two links do not collide.
   */
  public static final short LINK_TRANSFORMATION_TASK_ID = 310;
  // NU
  // From MIRTransformationTask
  public static final byte LINK_TRANSFORMATION_TASK_INDEX = 18;


  // MIRDesignPackage.TransformationActivity
  static final byte LINK_TRANSFORMATION_ACTIVITY_FACTORY_TYPE = 1;
  /**
   * Index 19 is the highest link slot used, which is why nbLinks is 20.
   */
  public static final short LINK_TRANSFORMATION_ACTIVITY_ID = 311;
  // NU
  // From MIRTransformationActivity
  public static final byte LINK_TRANSFORMATION_ACTIVITY_INDEX = 19;


  // CONSTRUCTORS

  public MIRDesignPackage() {
    // Both constructors call init before anything else, so the copy constructor runs setFrom on an
    // object that starts like a new package.
    init();
  }

  public MIRDesignPackage(MIRDesignPackage mirObj) {
    init();
    // setFrom casts its argument, so this copies UserDefined on top of whatever the superclass
    // copies.
    setFrom(mirObj);
  }

  public Object clone() {
    // Cloning goes through the copy constructor rather than Object.clone, so no
    // CloneNotSupportedException can arise and the copy is filled by setFrom.
    return new MIRDesignPackage(this);
  }

  public short getElementType() {
    // The 9 matches the number given to this class's meta class and the far class that
    // MIRDiagram's design package link names.
    return (short)9;
  }

  public void setFrom(MIRObject mirObj) {
    // The superclass copies its own state first; the cast below throws ClassCastException if
    // mirObj is not a design package.
    super.setFrom(mirObj);
    aUserDefined = ((MIRDesignPackage)mirObj).aUserDefined;
  }

  public final boolean finalEquals(MIRDesignPackage mirObj) {
    // A null argument gives false before any field is read.
    if(mirObj == null) {
      return false;
    }
    // The flag is compared first, so the superclass comparison runs only when the flags agree.
    return aUserDefined == mirObj.aUserDefined && super.finalEquals(mirObj);
  }

  public boolean equals(Object _mirObj) {
    // Any object that is not a design package fails the cast and yields false. A null casts
    // without error and reaches finalEquals, which also gives false.
    try {
      return finalEquals((MIRDesignPackage)_mirObj);
    } catch(ClassCastException ex) {
      return false;
    }
  } // equals


  // ATTRIBUTES

  protected transient boolean aUserDefined = false;

  /**
   * The field is transient, so Java's default serialization would skip it; writeObject writes it
   * explicitly under ATTR_USER_DEFINED_ID.
   */
  public final void setUserDefined(boolean value) {
    aUserDefined = value;
  }

  public final boolean getUserDefined() {
    return aUserDefined;
  }


  // LINKS


  // Type
  // NU
  public final boolean addType(MIRType mirObj) {
    // The type owns the single-valued end at its slot 15.
    return mirObj.addUNLink((byte)15, MIRDesignPackage.LINK_TYPE_INDEX, LINK_TYPE_FACTORY_TYPE, this);
  }
  public final int getTypeCount() {
    // An empty slot counts as zero links rather than causing a NullPointerException on the cast.
    if(links[LINK_TYPE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_TYPE_INDEX]).size();
  }
  public final boolean containsType(MIRType mirObj) {
    return links[LINK_TYPE_INDEX] == null ? false : ((MIRCollection)links[LINK_TYPE_INDEX]).contains(mirObj);
  }
  /**
   * Finds a type by name in the collection and gives null when no type is linked yet.
   */
  public final MIRType getType(String name) {
    if(links[LINK_TYPE_INDEX] == null) {
      return null;
    }
    return (MIRType)((MIRCollection)links[LINK_TYPE_INDEX]).get(name);
  }
  public final MIRIterator getTypeIterator() {
    if(links[LINK_TYPE_INDEX] == null) {
      // Callers get an iterator over nothing instead of null, so a loop needs no null check.
      return new MIRNullIterator(null);
    }
    // The iterator is read-only; links change only through the add and remove methods, which keep
    // both ends in step.
    return ((MIRCollection)links[LINK_TYPE_INDEX]).readOnlyIterator();
  }
  public final boolean removeType(MIRType mirObj) {
    // Passes slot 15, the same far slot addType gives the type, so the removal refers to the back
    // reference that the add created.
    return removeNULink(LINK_TYPE_INDEX, (byte)15, mirObj);
  }
  public final void removeTypes() {
    // With no collection there is nothing to remove, so removeAllNULink is not called.
    if(links[LINK_TYPE_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_TYPE_INDEX, (byte)15);
  }


  // Diagram
  // NU
  public final boolean addDiagram(MIRDiagram mirObj) {
    // The diagram owns the single-valued end at its slot 11.
    return mirObj.addUNLink((byte)11, MIRDesignPackage.LINK_DIAGRAM_INDEX, LINK_DIAGRAM_FACTORY_TYPE, this);
  }
  /**
   * Like the type count, this reads the diagram collection at index 14 and gives 0 when that slot
   * is empty.
   */
  public final int getDiagramCount() {
    if(links[LINK_DIAGRAM_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_DIAGRAM_INDEX]).size();
  }
  public final boolean containsDiagram(MIRDiagram mirObj) {
    return links[LINK_DIAGRAM_INDEX] == null ? false : ((MIRCollection)links[LINK_DIAGRAM_INDEX]).contains(mirObj);
  }
  public final MIRDiagram getDiagram(String name) {
    if(links[LINK_DIAGRAM_INDEX] == null) {
      return null;
    }
    return (MIRDiagram)((MIRCollection)links[LINK_DIAGRAM_INDEX]).get(name);
  }
  public final MIRIterator getDiagramIterator() {
    if(links[LINK_DIAGRAM_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_DIAGRAM_INDEX]).readOnlyIterator();
  }
  public final boolean removeDiagram(MIRDiagram mirObj) {
    // Slot 11 here is the diagram's own design package slot, MIRDiagram.LINK_DESIGN_PACKAGE_INDEX,
    // the one its addDesignPackage fills.
    return removeNULink(LINK_DIAGRAM_INDEX, (byte)11, mirObj);
  }
  public final void removeDiagrams() {
    if(links[LINK_DIAGRAM_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_DIAGRAM_INDEX, (byte)11);
  }


  // ModelElement
  // NU
  public final boolean addModelElement(MIRModelElement mirObj) {
    // The model element owns the single-valued end at its slot 11.
    return mirObj.addUNLink((byte)11, MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX, LINK_MODEL_ELEMENT_FACTORY_TYPE, this);
  }
  public final int getModelElementCount() {
    if(links[LINK_MODEL_ELEMENT_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_MODEL_ELEMENT_INDEX]).size();
  }
  public final boolean containsModelElement(MIRModelElement mirObj) {
    return links[LINK_MODEL_ELEMENT_INDEX] == null ? false : ((MIRCollection)links[LINK_MODEL_ELEMENT_INDEX]).contains(mirObj);
  }
  /**
   * Gives null both when no model element is linked and when none has this name.
   */
  public final MIRModelElement getModelElement(String name) {
    if(links[LINK_MODEL_ELEMENT_INDEX] == null) {
      return null;
    }
    return (MIRModelElement)((MIRCollection)links[LINK_MODEL_ELEMENT_INDEX]).get(name);
  }
  public final MIRIterator getModelElementIterator() {
    if(links[LINK_MODEL_ELEMENT_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_MODEL_ELEMENT_INDEX]).readOnlyIterator();
  }
  public final boolean removeModelElement(MIRModelElement mirObj) {
    // Passes slot 11, the same far slot that addModelElement gives the model element.
    return removeNULink(LINK_MODEL_ELEMENT_INDEX, (byte)11, mirObj);
  }
  public final void removeModelElements() {
    if(links[LINK_MODEL_ELEMENT_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_MODEL_ELEMENT_INDEX, (byte)11);
  }


  // StoredProcedure
  // NU
  public final boolean addStoredProcedure(MIRStoredProcedure mirObj) {
    // The stored procedure owns the single-valued end at its slot 16.
    return mirObj.addUNLink((byte)16, MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX, LINK_STORED_PROCEDURE_FACTORY_TYPE, this);
  }
  public final int getStoredProcedureCount() {
    if(links[LINK_STORED_PROCEDURE_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_STORED_PROCEDURE_INDEX]).size();
  }
  public final boolean containsStoredProcedure(MIRStoredProcedure mirObj) {
    return links[LINK_STORED_PROCEDURE_INDEX] == null ? false : ((MIRCollection)links[LINK_STORED_PROCEDURE_INDEX]).contains(mirObj);
  }
  public final MIRStoredProcedure getStoredProcedure(String name) {
    if(links[LINK_STORED_PROCEDURE_INDEX] == null) {
      return null;
    }
    return (MIRStoredProcedure)((MIRCollection)links[LINK_STORED_PROCEDURE_INDEX]).get(name);
  }
  public final MIRIterator getStoredProcedureIterator() {
    if(links[LINK_STORED_PROCEDURE_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_STORED_PROCEDURE_INDEX]).readOnlyIterator();
  }
  public final boolean removeStoredProcedure(MIRStoredProcedure mirObj) {
    // Slot 16 matches the one addStoredProcedure and readObject use for the stored procedure side.
    return removeNULink(LINK_STORED_PROCEDURE_INDEX, (byte)16, mirObj);
  }
  public final void removeStoredProcedures() {
    if(links[LINK_STORED_PROCEDURE_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_STORED_PROCEDURE_INDEX, (byte)16);
  }


  // ImportedModelObject
  // NN
  public final boolean addImportedModelObject(MIRModelObject mirObj) {
    // Both ends hold collections; the model object lists this package at its slot 10.
    return addNNLink(LINK_IMPORTED_MODEL_OBJECT_INDEX, LINK_IMPORTED_MODEL_OBJECT_FACTORY_TYPE, (byte)10, (byte)0, mirObj);
  }
  public final int getImportedModelObjectCount() {
    if(links[LINK_IMPORTED_MODEL_OBJECT_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_IMPORTED_MODEL_OBJECT_INDEX]).size();
  }
  /**
   * A null slot gives false without touching any collection.
   */
  public final boolean containsImportedModelObject(MIRModelObject mirObj) {
    return links[LINK_IMPORTED_MODEL_OBJECT_INDEX] == null ? false : ((MIRCollection)links[LINK_IMPORTED_MODEL_OBJECT_INDEX]).contains(mirObj);
  }
  public final MIRModelObject getImportedModelObject(String name) {
    if(links[LINK_IMPORTED_MODEL_OBJECT_INDEX] == null) {
      return null;
    }
    return (MIRModelObject)((MIRCollection)links[LINK_IMPORTED_MODEL_OBJECT_INDEX]).get(name);
  }
  public final MIRIterator getImportedModelObjectIterator() {
    if(links[LINK_IMPORTED_MODEL_OBJECT_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_IMPORTED_MODEL_OBJECT_INDEX]).readOnlyIterator();
  }
  public final boolean removeImportedModelObject(MIRModelObject mirObj) {
    // Passes far slot 10, the slot where addImportedModelObject lists this package on the model
    // object.
    return removeNNLink(LINK_IMPORTED_MODEL_OBJECT_INDEX, (byte)10, mirObj);
  }
  public final void removeImportedModelObjects() {
    if(links[LINK_IMPORTED_MODEL_OBJECT_INDEX] == null) {
      return;
    }
    // Uses the many-to-many form, since each imported object keeps a collection of packages rather
    // than a single reference.
    removeAllNNLink(LINK_IMPORTED_MODEL_OBJECT_INDEX, (byte)10);
  }


  // TransformationTask
  // NU
  public final boolean addTransformationTask(MIRTransformationTask mirObj) {
    // The transformation task owns the single-valued end at its slot 4.
    return mirObj.addUNLink((byte)4, MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX, LINK_TRANSFORMATION_TASK_FACTORY_TYPE, this);
  }
  public final int getTransformationTaskCount() {
    if(links[LINK_TRANSFORMATION_TASK_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_TRANSFORMATION_TASK_INDEX]).size();
  }
  public final boolean containsTransformationTask(MIRTransformationTask mirObj) {
    return links[LINK_TRANSFORMATION_TASK_INDEX] == null ? false : ((MIRCollection)links[LINK_TRANSFORMATION_TASK_INDEX]).contains(mirObj);
  }
  public final MIRTransformationTask getTransformationTask(String name) {
    if(links[LINK_TRANSFORMATION_TASK_INDEX] == null) {
      return null;
    }
    return (MIRTransformationTask)((MIRCollection)links[LINK_TRANSFORMATION_TASK_INDEX]).get(name);
  }
  public final MIRIterator getTransformationTaskIterator() {
    if(links[LINK_TRANSFORMATION_TASK_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_TRANSFORMATION_TASK_INDEX]).readOnlyIterator();
  }
  public final boolean removeTransformationTask(MIRTransformationTask mirObj) {
    // Slot 4 on the task side, the same value used by addTransformationTask and readObject.
    return removeNULink(LINK_TRANSFORMATION_TASK_INDEX, (byte)4, mirObj);
  }
  public final void removeTransformationTasks() {
    if(links[LINK_TRANSFORMATION_TASK_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_TRANSFORMATION_TASK_INDEX, (byte)4);
  }


  // TransformationActivity
  // NU
  public final boolean addTransformationActivity(MIRTransformationActivity mirObj) {
    // The transformation activity owns the single-valued end at its slot 4.
    return mirObj.addUNLink((byte)4, MIRDesignPackage.LINK_TRANSFORMATION_ACTIVITY_INDEX, LINK_TRANSFORMATION_ACTIVITY_FACTORY_TYPE, this);
  }
  public final int getTransformationActivityCount() {
    if(links[LINK_TRANSFORMATION_ACTIVITY_INDEX] == null) {
      return 0;
    }
    return ((MIRCollection)links[LINK_TRANSFORMATION_ACTIVITY_INDEX]).size();
  }
  public final boolean containsTransformationActivity(MIRTransformationActivity mirObj) {
    return links[LINK_TRANSFORMATION_ACTIVITY_INDEX] == null ? false : ((MIRCollection)links[LINK_TRANSFORMATION_ACTIVITY_INDEX]).contains(mirObj);
  }
  public final MIRTransformationActivity getTransformationActivity(String name) {
    if(links[LINK_TRANSFORMATION_ACTIVITY_INDEX] == null) {
      return null;
    }
    return (MIRTransformationActivity)((MIRCollection)links[LINK_TRANSFORMATION_ACTIVITY_INDEX]).get(name);
  }
  public final MIRIterator getTransformationActivityIterator() {
    if(links[LINK_TRANSFORMATION_ACTIVITY_INDEX] == null) {
      return new MIRNullIterator(null);
    }
    return ((MIRCollection)links[LINK_TRANSFORMATION_ACTIVITY_INDEX]).readOnlyIterator();
  }
  public final boolean removeTransformationActivity(MIRTransformationActivity mirObj) {
    // Slot 4 on the activity side, the same value used by addTransformationActivity and
    // readObject.
    return removeNULink(LINK_TRANSFORMATION_ACTIVITY_INDEX, (byte)4, mirObj);
  }
  public final void removeTransformationActivities() {
    // An empty slot returns at once, as in every other bulk removal here.
    if(links[LINK_TRANSFORMATION_ACTIVITY_INDEX] == null) {
      return;
    }
    removeAllNULink(LINK_TRANSFORMATION_ACTIVITY_INDEX, (byte)4);
  }


  /** Meta class of MIRDesignPackage. */
  protected static MITI.sdk.MIRMetaClass metaClass = new MITI.sdk.MIRMetaClass(MIRPackage.metaClass, (short)9, false, 1, 7);
  public static MITI.sdk.MIRMetaClass staticGetMetaClass() {
    // The static form serves code without an instance. The instance form returns the same object
    // and lets a caller holding an MIRObject reach this meta class.
    return metaClass;
  }
  public MITI.sdk.MIRMetaClass getMetaClass() {
    return metaClass;
  }

  public void resolvePlaceholder(MIRObject placeholder) {
    // The cast makes a placeholder of another class fail with ClassCastException after the
    // superclass has resolved it.
    super.resolvePlaceholder(placeholder);
    MIRDesignPackage typedPlaceholder = (MIRDesignPackage) placeholder;
  }


  static {
    // Registers UserDefined with index 11, stream id 121 and value class java.lang.Boolean.
    new MITI.sdk.MIRMetaAttribute(metaClass, ATTR_USER_DEFINED_INDEX, ATTR_USER_DEFINED_ID, "UserDefined", true, "java.lang.Boolean", null);
    // link id 20 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_TYPE_INDEX, LINK_TYPE_ID, "", false, (byte)3, LINK_TYPE_FACTORY_TYPE, (short)3, (short)17); // Type NU
    // link id 36 chosen: no first-commit class fixes it
    new MITI.sdk.MIRMetaLink(metaClass, LINK_DIAGRAM_INDEX, LINK_DIAGRAM_ID, "", false, (byte)3, LINK_DIAGRAM_FACTORY_TYPE, (short)10, (short)30); // Diagram NU
    // The last two numbers name the far class's element type and the far link's id; here that is
    // 12 and 180 on the model element side.
    new MITI.sdk.MIRMetaLink(metaClass, LINK_MODEL_ELEMENT_INDEX, LINK_MODEL_ELEMENT_ID, "", false, (byte)3, LINK_MODEL_ELEMENT_FACTORY_TYPE, (short)12, (short)180); // ModelElement NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_STORED_PROCEDURE_INDEX, LINK_STORED_PROCEDURE_ID, "", false, (byte)3, LINK_STORED_PROCEDURE_FACTORY_TYPE, (short)67, (short)233); // StoredProcedure NU
    // Only this link carries a name, "Imported". Its kind is 0, the same as MIRDiagram's
    // many-to-many model element link, where the one-to-many links here use 3.
    new MITI.sdk.MIRMetaLink(metaClass, LINK_IMPORTED_MODEL_OBJECT_INDEX, LINK_IMPORTED_MODEL_OBJECT_ID, "Imported", false, (byte)0, LINK_IMPORTED_MODEL_OBJECT_FACTORY_TYPE, (short)59, (short)342); // ImportedModelObject NN
    new MITI.sdk.MIRMetaLink(metaClass, LINK_TRANSFORMATION_TASK_INDEX, LINK_TRANSFORMATION_TASK_ID, "", false, (byte)3, LINK_TRANSFORMATION_TASK_FACTORY_TYPE, (short)137, (short)331); // TransformationTask NU
    new MITI.sdk.MIRMetaLink(metaClass, LINK_TRANSFORMATION_ACTIVITY_INDEX, LINK_TRANSFORMATION_ACTIVITY_ID, "", false, (byte)3, LINK_TRANSFORMATION_ACTIVITY_FACTORY_TYPE, (short)135, (short)327); // TransformationActivity NU
    // Runs after every meta attribute and meta link of this class has been created in the lines
    // above.
    metaClass.init();
  } // link creation
  /**
   * A fixed value keeps streams written by one build readable by another as long as the record
   * format matches.
   */
  private static final long serialVersionUID = 8911830864055010809L;

  /**
   * Writes no default fields; the whole state goes out as records that readObject parses one at a
   * time.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // The false passed here is the attribute's default value.
    writeBoolean(out, MIRDesignPackage.ATTR_USER_DEFINED_ID, aUserDefined, false);
    // Each of the seven collections is written under its link id, the same ids readObject switches
    // on.
    writeNLink(out, MIRDesignPackage.LINK_TYPE_ID, (MIRCollection) links[MIRDesignPackage.LINK_TYPE_INDEX]);
    writeNLink(out, MIRDesignPackage.LINK_DIAGRAM_ID, (MIRCollection) links[MIRDesignPackage.LINK_DIAGRAM_INDEX]);
    writeNLink(out, MIRDesignPackage.LINK_MODEL_ELEMENT_ID, (MIRCollection) links[MIRDesignPackage.LINK_MODEL_ELEMENT_INDEX]);
    writeNLink(out, MIRDesignPackage.LINK_STORED_PROCEDURE_ID, (MIRCollection) links[MIRDesignPackage.LINK_STORED_PROCEDURE_INDEX]);
    writeNLink(out, MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_ID, (MIRCollection) links[MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_INDEX]);
    writeNLink(out, MIRDesignPackage.LINK_TRANSFORMATION_TASK_ID, (MIRCollection) links[MIRDesignPackage.LINK_TRANSFORMATION_TASK_INDEX]);
    writeNLink(out, MIRDesignPackage.LINK_TRANSFORMATION_ACTIVITY_ID, (MIRCollection) links[MIRDesignPackage.LINK_TRANSFORMATION_ACTIVITY_INDEX]);
    // The -1 byte ends the record list and stops readObject's loop.
    out.writeByte(-1);
  } // writeObject

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Each record starts with a tag byte and then a short id; the loop ends when the tag is -1.
    byte factoryType = in.readByte();
    while(factoryType != -1) {
      short id = in.readShort();
      // The try wraps one record, so a ClassCastException drops only that record and reading goes
      // on with the next tag.
      try {
      switch(factoryType) {
      // Tags 13 and 14 mark link records; each case passes the same far slots as the matching add
      // method, so reading rebuilds both ends.
      case 13:
      case 14:
        switch(id) {
        case LINK_TYPE_ID:
          readNULink(in, factoryType, LINK_TYPE_INDEX, MIRDesignPackage.LINK_TYPE_FACTORY_TYPE, (byte)15);
          break;
        case LINK_DIAGRAM_ID:
          readNULink(in, factoryType, LINK_DIAGRAM_INDEX, MIRDesignPackage.LINK_DIAGRAM_FACTORY_TYPE, (byte)11);
          break;
        case LINK_MODEL_ELEMENT_ID:
          readNULink(in, factoryType, LINK_MODEL_ELEMENT_INDEX, MIRDesignPackage.LINK_MODEL_ELEMENT_FACTORY_TYPE, (byte)11);
          break;
        case LINK_STORED_PROCEDURE_ID:
          readNULink(in, factoryType, LINK_STORED_PROCEDURE_INDEX, MIRDesignPackage.LINK_STORED_PROCEDURE_FACTORY_TYPE, (byte)16);
          break;
        case LINK_IMPORTED_MODEL_OBJECT_ID:
          // The two trailing numbers, 10 and 0, are the same ones addImportedModelObject passes to
          // addNNLink.
          readNNLink(in, factoryType, LINK_IMPORTED_MODEL_OBJECT_INDEX, MIRDesignPackage.LINK_IMPORTED_MODEL_OBJECT_FACTORY_TYPE, (byte)10, (byte)0);
          break;
        case LINK_TRANSFORMATION_TASK_ID:
          readNULink(in, factoryType, LINK_TRANSFORMATION_TASK_INDEX, MIRDesignPackage.LINK_TRANSFORMATION_TASK_FACTORY_TYPE, (byte)4);
          break;
        case LINK_TRANSFORMATION_ACTIVITY_ID:
          readNULink(in, factoryType, LINK_TRANSFORMATION_ACTIVITY_INDEX, MIRDesignPackage.LINK_TRANSFORMATION_ACTIVITY_FACTORY_TYPE, (byte)4);
          break;
        default:
          // An unknown link id is skipped with readVoid, passing the record's tag.
          readVoid(in, factoryType);
        }; break;
      // Any other tag marks an attribute record, and only UserDefined is read here.
      default:
        switch(id) {
        case ATTR_USER_DEFINED_ID:
          // A record tagged 13 or 14 with id 121 goes to the link branch and is skipped, so the
          // flag is read only from an attribute record.
          aUserDefined = readBoolean(in, factoryType);
          break;
        default:
          // Other attribute records are skipped with readVoid, passing their tag.
          readVoid(in, factoryType);
        }
      } // factoryType
      } catch(ClassCastException e) {
      } // value of unexpected type is ignored
      // If the stream ends before a -1 tag, readByte throws EOFException and reading fails.
      factoryType = in.readByte();
    } // while
  } // readObject
} // END - MIRDesignPackage
