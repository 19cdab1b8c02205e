/*
 * Holds an ordered list of records that all share one element type, resolved at construction from
 * a Class, a class name, or the runtime class of a sample object. Reading creates one instance of
 * that type per element through reflection, and each instance reads itself from a TvPacket. It
 * reads either until the packet has no bytes left or for a fixed count. Writing, sizing and
 * printing go through the elements in list order and hand the work to each one. The validity flag
 * reflects the last read, or whether the type resolved if no read happened, and add, remove and
 * reset leave it unchanged.
 */
package com.jalnotor.cid.genstruct;

import com.jalnotor.cid.common.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

public class GenstructList implements TvGenstructRead, TvGenstructWrite, Cloneable, WriteablePacket, java.io.Serializable
{
  private Class classtype;
  private String classtypeName;
  private ArrayList elements = new ArrayList(1); 
  private boolean validflag;

  public Object clone() throws CloneNotSupportedException 
  {
    // ArrayList.clone is shallow, so the clone gets its own list but shares the element objects
    // with the original.
    GenstructList l = (GenstructList) super.clone();
    if (elements != null)
      l.elements = (ArrayList) elements.clone();

    return l;
  }

  public boolean read(TvPacket p)
  {
    validflag = false;
    if (classtype == null)
      return validflag;
    // The old contents are discarded before parsing, so a failed read leaves only the elements
    // parsed before the failure.
    elements = new ArrayList(1);
    while (p.togo() > 0) {
      try {
        Object o = classtype.newInstance();
        // The element type must implement TvGenstructRead; otherwise this cast throws
        // ClassCastException, which is not caught here.
        validflag = ((TvGenstructRead)o).read(p);
        if (validflag) {
          elements.add(o);
        }
        else {
          validflag = false;
          return false;
        }
      }
      catch (InstantiationException e) {
        validflag = false;
        return false;
      }
      catch (IllegalAccessException e) {
        System.err.println("Illegal Access Exception in GenstructList()");
        validflag = false;
        return false;
      }
    }
    validflag = true;
    return true;
  }
  public boolean read(TvPacket p, int n)
  {
    validflag = false;
    // This compares remaining bytes with the element count; for example, n=3 with two bytes left
    // fails before any element is read.
    if ( classtype == null || p.togo() < n )
      return validflag;
    elements = new ArrayList(n);
    int i = 0;
    while (i < n) {
      try {
        Object o = classtype.newInstance();
        validflag = ((TvGenstructRead)o).read(p);
        if (validflag) {
          elements.add(o);
          i++;
        }
        else {
          validflag = false;
          return false;
        }
      }
      catch (InstantiationException e) {
        validflag = false;
        return false;
      }
      catch (IllegalAccessException e) {
        System.err.println("Illegal Access Exception in GenstructList()");
        validflag = false;
        return false;
      }
    }
    validflag = true;
    return true;
  }
  public GenstructList(Object classTypeOrName)
  {
    classtype = getClassType(classTypeOrName);
    // An unresolved name leaves classtype null, and both read methods then return false at once.
    validflag = (classtype != null);
  }
  public GenstructList(Object classTypeOrName, TvPacket p)
  {
    this(classTypeOrName);
    read(p);
  }
  public GenstructList(Object classTypeOrName, TvPacket p, int n)
  {
    this(classTypeOrName);
    read(p,n);
  }
  public final boolean isValid()
  {
    return validflag;
  }
  public void printToStructurally(PacketWriter w) { printTo(w); }  
  public void printTo(PacketWriter w) {
    // The short type name is computed once and cached; for example, a class named a.b.Foo prints
    // as Foo.
    if (classtypeName == null && classtype != null) {
      classtypeName = classtype.getName();
      int lastDot = classtypeName.lastIndexOf('.');
      if (lastDot >= 0) {
        classtypeName = classtypeName.substring(lastDot+1);
      }
    }
    int elements_size = elements.size();
    // Four-digit index labels cover lists of up to 65536 elements (indexes 0 to 65535); longer
    // lists use eight.
    int displayAddressWidth =  elements_size > 65535 ? 8 : 4;
    for (int i=0; i < elements_size; i++) {
      w.userfield(classtypeName, StringUtils.hexDumpNumber(i, displayAddressWidth),  (WriteablePacket) elements.get(i) );
    }
  }
  public String getName() { return "GenstructList"; }

  public final void add(Object object)
  {
    elements.add(object); // validflag should this be set?
  }
  public final boolean remove(Object object)
  {
    return elements.remove(object);
    // validflag should this be set?
  }
  public final void reset()
  {
    elements.clear();
    // validflag should this be reset?
  }
  public final int length()
  {
    return elements.size();
  }
  public final Enumeration enumerator()
  {
    return Collections.enumeration(elements);
  }
  public Class getItemClass()
  {
    return classtype;
  }
  public final int howBig()
  {
    int n = 0;
    for (int i=0; i < elements.size(); i++) {
      // The packed size is the sum of the element sizes, so callers can allocate a packet before
      // calling write.
      n += ((TvGenstructWrite)elements.get(i)).howBig();
    }
    return n;
  }
  public final void write(TvPacket p)
  {
    for (int i=0; i < elements.size(); i++) {
      ((TvGenstructWrite)elements.get(i)).write(p);
    }
  }
  final static Class getClassType(Object classTypeOrName)
  {
    Class retval = null;
    if (classTypeOrName instanceof Class) {
      retval = (Class)classTypeOrName;
    }
    else if (classTypeOrName instanceof String) {
      try {
        retval = Class.forName((String)classTypeOrName);
      }
      catch (ClassNotFoundException e) {
        System.err.println("GenstructList::getClassType failed for " + classTypeOrName);
        retval = null;
      }
    }
    else {
      // A null argument reaches this branch, because null is not an instance of anything, and it
      // throws NullPointerException.
      retval = classTypeOrName.getClass();
    }
    return retval;
  }
  public Object elementAt(int index) throws ArrayIndexOutOfBoundsException {
    return elements.get(index);
  }
  
  public Object replaceElementAt(Object object, int index) throws ArrayIndexOutOfBoundsException {
    // Removing and then inserting at the same index keeps every other element in place; an index
    // equal to the list size fails on the remove.
    Object rc = elements.remove(index);
    elements.add(index, object);
    return rc;
  }
  
  private static final long serialVersionUID = 7120953793833839346L;
}
