/*
 * Binary message that is filled either by parsing a TvPacket in read() or through its paired
 * getter and setter methods, and that encodes itself back into its own inherited TvPacket buffer
 * when asked. The layout is a 32-byte fixed header, then an AsadCommand, two 32-bit length words,
 * the actor list, a raw parameter sub-packet, and two optional trailing lists, each with a 32-bit
 * length word in front and each present only when its flag bit is nonzero. Every setter clears
 * is_packed_flag, and the setters that can change the encoded size also clear the cached howbig.
 * The next getData() or where() call then re-measures with howBig(), allocates, and re-runs
 * write(this). Each field has a companion _CHK flag recording whether it was set or parsed, and
 * printTo and printToStructurally use these flags to decide what to report to a PacketWriter.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvGenstructRead;
import com.jalnotor.cid.genstruct.TvGenstructWrite;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.cid.genstruct.WriteablePacketWithFields;

/**
 * Extends TvPacket so that the packed form lives in the inherited buffer. The packing state is
 * kept in is_packed_flag, is_packing_flag and howbig, declared further down.
 */
public class AsadMessage extends TvPacket implements WriteablePacketWithFields, TvGenstructRead, TvGenstructWrite
{
  /**
   * Decoded field values in wire order. The int fields hold 32-bit words read with byteGetintel32,
   * and the byte flags hold single bits read with bitGetintel(1).
   */
  private int protocol_version_;
  private byte flag_encrypted_;
  private byte flag_compressed_;
  private byte flag_response_expected_;
  private byte flag_reliable_delivery_;
  private byte flag_prerequisite_must_succeed_;
  private byte flag_extended_error_info_;
  private byte flag_operation_properties_;
  private int transactionid_;
  private int prerequisite_transaction_id_;
  private int errorcode_;
  private int locale_;
  private AsadCommand command_ = new AsadCommand();
  /**
   * read() passes these two length words as the length arguments to the AsadList and TvPacket
   * constructors. write() emits them as stored, without recomputing them from actors_ or param_,
   * so a caller building a message sets them to match.
   */
  private int actors_length_;
  private int param_length_;
  /**
   * Default lists are created from an element class name, so the getters return an object before
   * any read or set. read() replaces them with lists parsed from src.
   */
  private AsadList actors_ = new AsadList("com.jalnotor.tta.common.asad.AsadActor");
  /**
   * param_ has no default and stays null until read() or param(...) sets it. howBig(), and through
   * it where(), getData() and write(), call param().howBig(), so a new message needs a parameter
   * before it is packed.
   */
  private TvPacket param_;
  /**
   * Encoded only when flag_extended_error_info_ is nonzero. operation_properties_length_ and its
   * list likewise depend on flag_operation_properties_.
   */
  private int extended_error_length_;
  private AsadList extended_errors_ = new AsadList("com.jalnotor.tta.common.asad.AsadAttribute");
  private int operation_properties_length_;
  private AsadList operation_properties_ = new AsadList("com.jalnotor.tta.common.asad.AsadObject");

  /**
   * One flag per field, telling whether the field holds a set or parsed value. The four object
   * fields start true because they are built with defaults, and the rest start false. read()
   * clears all of them first and then sets each as its field is parsed, so after a failed read
   * only the fields reached are marked.
   */
  private boolean protocol_version_CHK;           
  private boolean flag_encrypted_CHK;           
  private boolean flag_compressed_CHK;           
  private boolean flag_response_expected_CHK;           
  private boolean flag_reliable_delivery_CHK;           
  private boolean flag_prerequisite_must_succeed_CHK;           
  private boolean flag_extended_error_info_CHK;           
  private boolean flag_operation_properties_CHK;           
  private boolean transactionid_CHK;           
  private boolean prerequisite_transaction_id_CHK;           
  private boolean errorcode_CHK;           
  private boolean locale_CHK;           
  private boolean command_CHK = true;           
  private boolean actors_length_CHK;           
  private boolean param_length_CHK;           
  private boolean actors_CHK = true;           
  private boolean param_CHK;           
  private boolean extended_error_length_CHK;           
  private boolean extended_errors_CHK = true;           
  private boolean operation_properties_length_CHK;           
  private boolean operation_properties_CHK = true;           

/**
 * Result of the last read(). The no-argument constructor leaves it false, and no setter changes
 * it.
 */
private boolean validflag;
                  /**
                   * Private setter that overloads the public isValid() getter by parameter list;
                   * only read() and the parsing constructor call it.
                   */
                  private void isValid(boolean flag)
                  {
                    this.validflag = flag;
                  }
    
public final boolean isValid()
           {
             return this.validflag;
           }

public final int protocol_version()
           {
             return this.protocol_version_;
           }
/**
 * Setters mark the field as set and clear is_packed_flag, so the next where() or getData()
 * repacks. Fixed-width fields like this one leave howbig alone because they cannot change the
 * encoded size.
 */
public final void protocol_version(int t)
                  {
                    this.protocol_version_CHK = true;
                    this.protocol_version_ = t;
                    is_packed_flag = false;
                  }

public final byte flag_encrypted()
           {
             return this.flag_encrypted_;
           }
public final void flag_encrypted(byte t)
                  {
                    this.flag_encrypted_CHK = true;
                    this.flag_encrypted_ = t;
                    is_packed_flag = false;
                  }

public final byte flag_compressed()
           {
             return this.flag_compressed_;
           }
public final void flag_compressed(byte t)
                  {
                    this.flag_compressed_CHK = true;
                    this.flag_compressed_ = t;
                    is_packed_flag = false;
                  }

public final byte flag_response_expected()
           {
             return this.flag_response_expected_;
           }
public final void flag_response_expected(byte t)
                  {
                    this.flag_response_expected_CHK = true;
                    this.flag_response_expected_ = t;
                    is_packed_flag = false;
                  }

public final byte flag_reliable_delivery()
           {
             return this.flag_reliable_delivery_;
           }
public final void flag_reliable_delivery(byte t)
                  {
                    this.flag_reliable_delivery_CHK = true;
                    this.flag_reliable_delivery_ = t;
                    is_packed_flag = false;
                  }

public final byte flag_prerequisite_must_succeed()
           {
             return this.flag_prerequisite_must_succeed_;
           }
public final void flag_prerequisite_must_succeed(byte t)
                  {
                    this.flag_prerequisite_must_succeed_CHK = true;
                    this.flag_prerequisite_must_succeed_ = t;
                    is_packed_flag = false;
                  }

public final byte flag_extended_error_info()
           {
             return this.flag_extended_error_info_;
           }
/**
 * This setter also clears the cached size, because a nonzero value adds the extended error length
 * word and its list to both the encoding and the howBig() total.
 */
public final void flag_extended_error_info(byte t)
                  {
                    this.flag_extended_error_info_CHK = true;
                    this.flag_extended_error_info_ = t;
                    is_packed_flag = false;
                    howbig = -1;
                  }

public final byte flag_operation_properties()
           {
             return this.flag_operation_properties_;
           }
/**
 * Clears the cached size for the same reason: this flag decides whether the operation properties
 * length word and list are encoded.
 */
public final void flag_operation_properties(byte t)
                  {
                    this.flag_operation_properties_CHK = true;
                    this.flag_operation_properties_ = t;
                    is_packed_flag = false;
                    howbig = -1;
                  }

public final int transactionid()
           {
             return this.transactionid_;
           }
public final void transactionid(int t)
                  {
                    this.transactionid_CHK = true;
                    this.transactionid_ = t;
                    is_packed_flag = false;
                  }

public final int prerequisite_transaction_id()
           {
             return this.prerequisite_transaction_id_;
           }
public final void prerequisite_transaction_id(int t)
                  {
                    this.prerequisite_transaction_id_CHK = true;
                    this.prerequisite_transaction_id_ = t;
                    is_packed_flag = false;
                  }

public final int errorcode()
           {
             return this.errorcode_;
           }
public final void errorcode(int t)
                  {
                    this.errorcode_CHK = true;
                    this.errorcode_ = t;
                    is_packed_flag = false;
                  }

public final int locale()
           {
             return this.locale_;
           }
public final void locale(int t)
                  {
                    this.locale_CHK = true;
                    this.locale_ = t;
                    is_packed_flag = false;
                  }

public final AsadCommand command()
           {
             return this.command_;
           }
/**
 * The command has a variable size, so replacing it also drops the cached howbig.
 */
public final void command(AsadCommand t)
                  {
                    this.command_CHK = true;
                    this.command_ = t;
                    is_packed_flag = false;
                    howbig = -1;
                  }

public final int actors_length()
           {
             return this.actors_length_;
           }
/**
 * Changing this value rewrites only a fixed 4-byte word, so the size cache is kept. Nothing here
 * resizes or checks actors_ against it.
 */
public final void actors_length(int t)
                  {
                    this.actors_length_CHK = true;
                    this.actors_length_ = t;
                    is_packed_flag = false;
                  }

public final int param_length()
           {
             return this.param_length_;
           }
public final void param_length(int t)
                  {
                    this.param_length_CHK = true;
                    this.param_length_ = t;
                    is_packed_flag = false;
                  }

/**
 * Returns the stored list itself. Changing it in place touches neither is_packed_flag nor howbig,
 * so only calling the setter forces a repack with a fresh size.
 */
public final AsadList actors()
           {
             return this.actors_;
           }
public final void actors(AsadList t)
                  {
                    this.actors_CHK = true;
                    this.actors_ = t;
                    is_packed_flag = false;
                    howbig = -1;
                  }

public final TvPacket param()
           {
             return this.param_;
           }
/**
 * Any TvPacket can be the parameter, and its own howBig() and write() supply its bytes, so
 * replacing it clears the size cache.
 */
public final void param(TvPacket t)
                  {
                    this.param_CHK = true;
                    this.param_ = t;
                    is_packed_flag = false;
                    howbig = -1;
                  }

public final int extended_error_length()
           {
             return this.extended_error_length_;
           }
public final void extended_error_length(int t)
                  {
                    this.extended_error_length_CHK = true;
                    this.extended_error_length_ = t;
                    is_packed_flag = false;
                  }

public final AsadList extended_errors()
           {
             return this.extended_errors_;
           }
public final void extended_errors(AsadList t)
                  {
                    this.extended_errors_CHK = true;
                    this.extended_errors_ = t;
                    is_packed_flag = false;
                    howbig = -1;
                  }

public final int operation_properties_length()
           {
             return this.operation_properties_length_;
           }
public final void operation_properties_length(int t)
                  {
                    this.operation_properties_length_CHK = true;
                    this.operation_properties_length_ = t;
                    is_packed_flag = false;
                  }

public final AsadList operation_properties()
           {
             return this.operation_properties_;
           }
/**
 * The list's howBig() counts toward the total only when flag_operation_properties_ is nonzero, but
 * the cache is cleared either way.
 */
public final void operation_properties(AsadList t)
                  {
                    this.operation_properties_CHK = true;
                    this.operation_properties_ = t;
                    is_packed_flag = false;
                    howbig = -1;
                  }

   /**
    * Set only at the end of a pack in where(), meaning the buffer matches the current fields.
    * Every setter and read() clear it.
    */
   private boolean is_packed_flag;  /* flag to avoid redundant packing */
   /**
    * Stays true for the duration of a pack in where(), so a nested where() on this same object
    * during write(this) returns without starting a second pack.
    */
   private boolean is_packing_flag; /* flag to avoid redundant packing explorations in case of recursive structures */
   /**
    * Cached byte count from howBig(). The value -1 means it has not been computed and forces a
    * fresh sum.
    */
   private int howbig = -1;

  /**
   * Parses src at once, advancing its read position. The outcome is stored for isValid(), which a
   * caller checks before trusting the fields.
   */
  public AsadMessage(TvPacket src)
	{
    isValid(read(src));
  }
 /**
  * Constructor for AsadMessage
  */
  public AsadMessage()
  {
  }
  
  
  /**
   * Parses from src's current position and returns false at the first failed check: too few bytes,
   * a wrong leading constant, or an invalid nested command, list or parameter. Fields parsed
   * before a failure keep their new values.
   */
  public final boolean read(TvPacket src)
  {
    // Resets validity, packed state, the size cache and every _CHK flag first, so nothing from an
    // earlier read or set appears as parsed.
    isValid(false);
    is_packed_flag = false;
    howbig = -1;
    protocol_version_CHK = false;           
    flag_encrypted_CHK = false;           
    flag_compressed_CHK = false;           
    flag_response_expected_CHK = false;           
    flag_reliable_delivery_CHK = false;           
    flag_prerequisite_must_succeed_CHK = false;           
    flag_extended_error_info_CHK = false;           
    flag_operation_properties_CHK = false;           
    transactionid_CHK = false;           
    prerequisite_transaction_id_CHK = false;           
    errorcode_CHK = false;           
    locale_CHK = false;           
    command_CHK = false;           
    actors_length_CHK = false;           
    param_length_CHK = false;           
    actors_CHK = false;           
    param_CHK = false;           
    extended_error_length_CHK = false;           
    extended_errors_CHK = false;           
    operation_properties_length_CHK = false;           
    operation_properties_CHK = false;           

    // The fixed header needs 32 bytes: 4 for the constant, 4 for the size word, 4 for
    // protocol_version, 4 for the flag byte and its three padding bytes, and 16 for the four
    // 32-bit words after it. The variable parts are checked later.
    if (src.togo() < 1* 32) return false;

    // Rejects input whose first 32-bit word is not the same fixed leading constant that write()
    // emits.
    if (src.byteGetintel32() != 1145131841) return false;
    // Skips the word that write() fills with howBig(). read() never stores it, because the size is
    // always recomputed from the fields.
    src.advance(4);

    /* Field read statements */
    protocol_version_ = src.byteGetintel32();
    protocol_version_CHK = true;

    // The seven flags come from consecutive single bits, in the same order write() sets them with
    // bitSetintel.
    flag_encrypted_ = src.bitGetintel(1);
    flag_encrypted_CHK = true;

    flag_compressed_ = src.bitGetintel(1);
    flag_compressed_CHK = true;

    flag_response_expected_ = src.bitGetintel(1);
    flag_response_expected_CHK = true;

    flag_reliable_delivery_ = src.bitGetintel(1);
    flag_reliable_delivery_CHK = true;

    flag_prerequisite_must_succeed_ = src.bitGetintel(1);
    flag_prerequisite_must_succeed_CHK = true;

    flag_extended_error_info_ = src.bitGetintel(1);
    flag_extended_error_info_CHK = true;

    flag_operation_properties_ = src.bitGetintel(1);
    flag_operation_properties_CHK = true;

    // Skips the eighth bit of the flag byte and then three more bytes, so the 4-byte flag word is
    // consumed and transactionid lines up.
    src.advanceBits(1);

    src.advance(3);

    transactionid_ = src.byteGetintel32();
    transactionid_CHK = true;

    prerequisite_transaction_id_ = src.byteGetintel32();
    prerequisite_transaction_id_CHK = true;

    errorcode_ = src.byteGetintel32();
    errorcode_CHK = true;

    locale_ = src.byteGetintel32();
    locale_CHK = true;

    // AsadCommand parses itself from src. command_CHK is set before the validity test, so a bad
    // command still counts as reached, and the read stops before any length words are taken.
    command_ = new AsadCommand(src); 
    command_CHK = true;    if(!command_.isValid()) return false;

    // The two 32-bit length words after the command need 8 bytes.
    if (src.togo() < 8) return false;

    actors_length_ = src.byteGetintel32();
    actors_length_CHK = true;

    param_length_ = src.byteGetintel32();
    param_length_CHK = true;

    // Builds the actor list from src, with AsadActor as the element type and the length word just
    // read as its length argument. An invalid list ends the read.
    actors_ = new AsadList(new AsadActor(), src, actors_length()); 
    actors_CHK = true;    if(!actors_.isValid()) return false;

    // The parameter is kept as an undecoded TvPacket taken from src with param_length_ as its
    // length argument.
    param_ = new TvPacket(src,param_length()); 
    param_CHK = true;    if(!param_.isValid()) return false;

    // This section exists only when its flag bit was 1. When the bit is 0, the length word and
    // list are not read and their _CHK flags stay false from the reset.
    if (0 != flag_extended_error_info())
    {

    // Each optional section needs at least its 4-byte length word available before its list is
    // parsed.
    if (src.togo() < 4) return false;

    extended_error_length_ = src.byteGetintel32();
    extended_error_length_CHK = true;

    // The extended error list uses AsadAttribute elements and extended_error_length_ as its length
    // argument. An invalid list ends the read.
    extended_errors_ = new AsadList(new AsadAttribute(), src, extended_error_length()); 
    extended_errors_CHK = true;    if(!extended_errors_.isValid()) return false;
    }
    // The operation properties section follows the same pattern. When both flags are set, it comes
    // after the extended errors.
    if (0 != flag_operation_properties())
    {

    if (src.togo() < 4) return false;

    operation_properties_length_ = src.byteGetintel32();
    operation_properties_length_CHK = true;

    // Uses AsadObject elements and operation_properties_length_ as the length argument.
    operation_properties_ = new AsadList(new AsadObject(), src, operation_properties_length()); 
    operation_properties_CHK = true;    if(!operation_properties_.isValid()) return false;
    }
      // Reached only when every required and flagged part parsed. Validity is recorded last, so
      // any early return leaves it false.
      isValid(true);
      return isValid();
  }


           /** This method is used to deep copy the packet.
             * @return    A deep copy of the packet.
             */
                  final public TvPacket copy()
                  {
                    // getData() packs first, so the new TvPacket is built from the current field
                    // values. The result is a plain TvPacket, not an AsadMessage.
                    return new TvPacket(this.getData());
                  }

           /** This method is used to pack the packet an return the packet data.
             * @return    Packet data.
             */
                  final public byte[] getData()
                  {
                    where();
                    // where() runs first so the inherited buffer holds the current encoding before
                    // the data is returned.
                    return super.getData();
                  }

           /** This method is used to pack the packet.
             */
                  final public synchronized TvPacket where()
                  {
                    // Packs only when the buffer is stale and no pack is already running on this
                    // object. Otherwise the existing buffer is used as it is.
                    if (!is_packed_flag && !is_packing_flag)
                      {
                        is_packing_flag = true;
                        // The buffer is sized from howBig() before write(this) fills it. That call
                        // also fills the cache that write() later reads for the size word.
                        this.alloc(this.howBig());
                        write(this);
                        is_packing_flag = false;
                        // is_packed_flag is set only after write(this) returns. Setting it earlier
                        // would send write() down its already-packed branch instead of encoding
                        // the fields.
                        is_packed_flag = true;
                      }
                    return super.where();
                  }

           /** This method is used to find out the size of the packet after packing 
             * @return    The size of the packet after packing.
             */
                  final public synchronized int howBig()
                  {
                    // A non-negative cached value is returned unchanged. Only read() and the
                    // setters that can change the size reset it to -1.
                    if (howbig >= 0)
                      return howbig;

                    int acc = 0;
                    int rem = 0;

                    /* howBig expressions for each field */
                    acc += 32;                acc += command().howBig();
                    // The 32-byte header and the command are followed by 8 bytes for the two
                    // length words, then the sizes the actor list and parameter report. For
                    // example, a 10-byte command, a 20-byte actor list and a 6-byte parameter with
                    // both flags 0 give 32 + 10 + 8 + 20 + 6 = 76.
                    acc += 8 + actors().howBig() + param().howBig();
                    // Each optional section adds its 4-byte length word plus its list size, under
                    // the same flag test read() and write() use. Continuing the example, setting
                    // only flag_extended_error_info with a 12-byte error list gives 76 + 4 + 12 =
                    // 92.
                    if (0 != flag_extended_error_info())
                    {
                      acc += 4;                  acc += extended_errors().howBig();
                    }
                    if (0 != flag_operation_properties())
                    {
                      acc += 4;                  acc += operation_properties().howBig();
                    }
                    if (rem > 0)
                      acc += 1;

                    // Stores the sum so later calls, including the one write() makes for the size
                    // word, skip the recomputation.
                    howbig = acc;
                    return acc;
                  }

           /** This method is used to pack the packet.
             * @param     dest     Destination TvPacket, where the packet is supposed to be written.
             */
                  final public synchronized void write(TvPacket dest)
                  {
                    // When the buffer is already current, the inherited TvPacket.write() handles
                    // dest and no field is re-encoded here.
                    if (is_packed_flag)
                      {
                        super.write(dest);
                        return;
                      }
                    // The encoding mirrors read(): the constant, then the total from howBig() in
                    // the word that read() skips, then every field in the same order and width.
                    dest.byteSetintel32(1145131841);

                      dest.byteSetintel32(howBig());
                    dest.byteSetintel32(protocol_version());
                    // Each flag takes one bit. The advanceBits(1) and advance(3) that follow leave
                    // the eighth bit and three bytes untouched by this method, completing the
                    // 4-byte flag word.
                    dest.bitSetintel(flag_encrypted(),1);
                    dest.bitSetintel(flag_compressed(),1);
                    dest.bitSetintel(flag_response_expected(),1);
                    dest.bitSetintel(flag_reliable_delivery(),1);
                    dest.bitSetintel(flag_prerequisite_must_succeed(),1);
                    dest.bitSetintel(flag_extended_error_info(),1);
                    dest.bitSetintel(flag_operation_properties(),1);
                    dest.advanceBits(1);
                    dest.advance(3);
                    dest.byteSetintel32(transactionid());
                    dest.byteSetintel32(prerequisite_transaction_id());
                    dest.byteSetintel32(errorcode());
                    dest.byteSetintel32(locale());
                    // Nested parts write their own bytes into dest and advance it.
                    command().write(dest);
                    // The length words are written as stored and come before the actor list and
                    // parameter, which is the order read() expects.
                    dest.byteSetintel32(actors_length());
                    dest.byteSetintel32(param_length());
                    actors().write(dest);
                    param().write(dest);
                    // Optional sections use the same flag tests as read() and howBig(), so the
                    // written bytes, the parse and the computed size agree.
                    if (0 != flag_extended_error_info())
                    {
                    dest.byteSetintel32(extended_error_length());
                    extended_errors().write(dest);
                    }
                    if (0 != flag_operation_properties())
                    {
                    dest.byteSetintel32(operation_properties_length());
                    operation_properties().write(dest);
                    }
                  }

           /**
             * Return true if named field is found in fields if fields is not null
             * @param     fields  String[] List of field names
             * @param     str     String Name of Field to look for.
             * @param     cmplmt  boolean Return value is flipped if this is true
             */
                 private final boolean containsField(String[] fields, String str, boolean cmplmt)
                 {
                   // A null list means no filter, and the result is !cmplmt. Every caller in this
                   // class passes false, so that result is true.
                   if (fields == null) return !cmplmt;
                   for (int t_ = 0; t_ < fields.length; t_++)
                   {
                     // Matching uses String.equals, so names are case-sensitive and must match the
                     // literal field names used in printTo.
                     if (str.equals(fields[t_])) return true;  
                   }
                   // With no match, the result is cmplmt, so with false the field is left out.
                   return cmplmt;  
                 }

           /**
             * Returns the name of the packet type
             * @return    String name of the packet type
             */
                  final public String getName()
                  {
                    // A fixed type name, independent of the runtime class.
                    return "AsadMessage";
                  }

           /**
             * Print packet fields.
             * @param     visitor Visitor object that's called while traversing this packet.
             */
                  final public void printTo(PacketWriter visitor)
                  {
                    // A null field list prints every field whose _CHK flag is set.
                    printTo(visitor,null);
                  }

                  /**
                   * Fields are checked independently in wire order. Each appears only when its
                   * _CHK flag is set and the filter selects it, so one unset field does not hide
                   * later ones. Numbers are reported with their bit width and type label, and
                   * nested objects through visitor.userfield.
                   */
                  final public void printTo(PacketWriter visitor, String[] fields)
                  {

                    /* Field printer statements */
                              if(protocol_version_CHK && containsField(fields, "protocol_version", false)) visitor.field(32,"Uint32","protocol_version",Integer.toString(protocol_version_));           
                              if(flag_encrypted_CHK && containsField(fields, "flag_encrypted", false)) visitor.field(1,"Uint1","flag_encrypted",Integer.toString(flag_encrypted_));           
                              if(flag_compressed_CHK && containsField(fields, "flag_compressed", false)) visitor.field(1,"Uint1","flag_compressed",Integer.toString(flag_compressed_));           
                              if(flag_response_expected_CHK && containsField(fields, "flag_response_expected", false)) visitor.field(1,"Uint1","flag_response_expected",Integer.toString(flag_response_expected_));           
                              if(flag_reliable_delivery_CHK && containsField(fields, "flag_reliable_delivery", false)) visitor.field(1,"Uint1","flag_reliable_delivery",Integer.toString(flag_reliable_delivery_));           
                              if(flag_prerequisite_must_succeed_CHK && containsField(fields, "flag_prerequisite_must_succeed", false)) visitor.field(1,"Uint1","flag_prerequisite_must_succeed",Integer.toString(flag_prerequisite_must_succeed_));           
                              if(flag_extended_error_info_CHK && containsField(fields, "flag_extended_error_info", false)) visitor.field(1,"Uint1","flag_extended_error_info",Integer.toString(flag_extended_error_info_));           
                              if(flag_operation_properties_CHK && containsField(fields, "flag_operation_properties", false)) visitor.field(1,"Uint1","flag_operation_properties",Integer.toString(flag_operation_properties_));           
                              if(transactionid_CHK && containsField(fields, "transactionid", false)) visitor.field(32,"Uint32","transactionid",Integer.toString(transactionid_));           
                              if(prerequisite_transaction_id_CHK && containsField(fields, "prerequisite_transaction_id", false)) visitor.field(32,"Uint32","prerequisite_transaction_id",Integer.toString(prerequisite_transaction_id_));           
                              // The error code is rendered through AsadValues.stringOfError rather
                              // than as a plain integer.
                              if(errorcode_CHK && containsField(fields, "errorcode", false)) visitor.field(32,"Uint32","errorcode",AsadValues.stringOfError(errorcode_));           
                              if(locale_CHK && containsField(fields, "locale", false)) visitor.field(32,"Uint32","locale",Integer.toString(locale_));           
                              // On a fresh message, command, actors, extended_errors and
                              // operation_properties print even though nothing was set, because
                              // their _CHK flags start true.
                              if(command_CHK && containsField(fields, "command", false)) visitor.userfield("AsadCommand","command",command_);           
                              if(actors_length_CHK && containsField(fields, "actors_length", false)) visitor.field(32,"Uint32","actors_length",Integer.toString(actors_length_));           
                              if(param_length_CHK && containsField(fields, "param_length", false)) visitor.field(32,"Uint32","param_length",Integer.toString(param_length_));           
                              if(actors_CHK && containsField(fields, "actors", false)) visitor.userfield("AsadList<AsadActor>","actors",actors_);           
                              if(param_CHK && containsField(fields, "param", false)) visitor.userfield("TvPacket","param",param_);           
                              if(extended_error_length_CHK && containsField(fields, "extended_error_length", false)) visitor.field(32,"Uint32","extended_error_length",Integer.toString(extended_error_length_));           
                              if(extended_errors_CHK && containsField(fields, "extended_errors", false)) visitor.userfield("AsadList<AsadAttribute>","extended_errors",extended_errors_);           
                              if(operation_properties_length_CHK && containsField(fields, "operation_properties_length", false)) visitor.field(32,"Uint32","operation_properties_length",Integer.toString(operation_properties_length_));           
                              if(operation_properties_CHK && containsField(fields, "operation_properties", false)) visitor.userfield("AsadList<AsadObject>","operation_properties",operation_properties_);           
                  }

                    /**
                     * Each branch nests the next field, so the output covers the longest fully set
                     * prefix. For example, after a read that failed on an invalid command, the
                     * output runs through locale and command, since command_CHK is set before the
                     * validity test, and then shows actors_length as not set.
                     */
                    public void printToStructurally(PacketWriter xtor)
                    {
                      int i_ = 0;
                      int j_ = 0;

                      /* The following uses the same field choice traversing mechanism as seen 
                       * above during read and write
                       * As soon as a missing field is found, it's printed and traversal stops.
                       * This guarantees that all parts of the string that have successfully
                       * been traversed reflect the packet structurally. */

                      xtor.field(32,"CONST","CONST",Long.toString(1145131841));
                      // The size word has no stored field, so it appears only as a 32-bit skip
                      // after the constant.
                      xtor.skip(32);
                      if(protocol_version_CHK)
                      {
                        xtor.field(32,"Uint32","protocol_version",Integer.toString(protocol_version_));
                        if(flag_encrypted_CHK)
                        {
                          xtor.field(1,"Uint1","flag_encrypted",Integer.toString(flag_encrypted_));
                          if(flag_compressed_CHK)
                          {
                            xtor.field(1,"Uint1","flag_compressed",Integer.toString(flag_compressed_));
                            if(flag_response_expected_CHK)
                            {
                              xtor.field(1,"Uint1","flag_response_expected",Integer.toString(flag_response_expected_));
                              if(flag_reliable_delivery_CHK)
                              {
                                xtor.field(1,"Uint1","flag_reliable_delivery",Integer.toString(flag_reliable_delivery_));
                                if(flag_prerequisite_must_succeed_CHK)
                                {
                                  xtor.field(1,"Uint1","flag_prerequisite_must_succeed",Integer.toString(flag_prerequisite_must_succeed_));
                                  if(flag_extended_error_info_CHK)
                                  {
                                    xtor.field(1,"Uint1","flag_extended_error_info",Integer.toString(flag_extended_error_info_));
                                    if(flag_operation_properties_CHK)
                                    {
                                      xtor.field(1,"Uint1","flag_operation_properties",Integer.toString(flag_operation_properties_));
                                      // Skips the 25 bits between the seventh flag and
                                      // transactionid: the eighth bit of the flag byte plus the
                                      // three padding bytes.
                                      xtor.skip(25);
                                      if(transactionid_CHK)
                                      {
                                        xtor.field(32,"Uint32","transactionid",Integer.toString(transactionid_));
                                        if(prerequisite_transaction_id_CHK)
                                        {
                                          xtor.field(32,"Uint32","prerequisite_transaction_id",Integer.toString(prerequisite_transaction_id_));
                                          if(errorcode_CHK)
                                          {
                                            xtor.field(32,"Uint32","errorcode",AsadValues.stringOfError(errorcode_));
                                            if(locale_CHK)
                                            {
                                              xtor.field(32,"Uint32","locale",Integer.toString(locale_));
                                              if(command_CHK)
                                              {
                                                xtor.userfield("AsadCommand","command",command_);
                                                if(actors_length_CHK)
                                                {
                                                  xtor.field(32,"Uint32","actors_length",Integer.toString(actors_length_));
                                                  if(param_length_CHK)
                                                  {
                                                    xtor.field(32,"Uint32","param_length",Integer.toString(param_length_));
                                                    if(actors_CHK)
                                                    {
                                                      xtor.userfield("AsadList<AsadActor>","actors",actors_);
                                                      if(param_CHK)
                                                      {
                                                        xtor.userfield("TvPacket","param",param_);
                                                        // Optional sections are entered by flag value, so
                                                        // when a flag is 0 its section is omitted rather
                                                        // than reported as not set.
                                                        if (0 != flag_extended_error_info())
                                                        {
                                                          if(extended_error_length_CHK)
                                                          {
                                                            xtor.field(32,"Uint32","extended_error_length",Integer.toString(extended_error_length_));
                                                            if(extended_errors_CHK)
                                                            {
                                                              xtor.userfield("AsadList<AsadAttribute>","extended_errors",extended_errors_);
                                                            }else{
                                                              // Inside an optional section, a missing list or
                                                              // length word is reported and ends the traversal in
                                                              // the same way as a missing required field.
                                                              xtor.field(0,"AsadList<AsadAttribute>","extended_errors","<NOT SET>");
                                                              return;
                                                            }
                                                          }else{
                                                            xtor.field(0,"Uint32","extended_error_length","<NOT SET>");
                                                            return;
                                                          }
                                                        }
                                                        if (0 != flag_operation_properties())
                                                        {
                                                          if(operation_properties_length_CHK)
                                                          {
                                                            xtor.field(32,"Uint32","operation_properties_length",Integer.toString(operation_properties_length_));
                                                            if(operation_properties_CHK)
                                                            {
                                                              xtor.userfield("AsadList<AsadObject>","operation_properties",operation_properties_);
                                                            }else{
                                                              xtor.field(0,"AsadList<AsadObject>","operation_properties","<NOT SET>");
                                                              return;
                                                            }
                                                          }else{
                                                            xtor.field(0,"Uint32","operation_properties_length","<NOT SET>");
                                                            return;
                                                          }
                                                        }
                                                      }else{
                                                        xtor.field(0,"TvPacket","param","<NOT SET>");
                                                        return;
                                                      }
                                                    }else{
                                                      xtor.field(0,"AsadList<AsadActor>","actors","<NOT SET>");
                                                      return;
                                                    }
                                                  }else{
                                                    xtor.field(0,"Uint32","param_length","<NOT SET>");
                                                    return;
                                                  }
                                                }else{
                                                  xtor.field(0,"Uint32","actors_length","<NOT SET>");
                                                  return;
                                                }
                                              }else{
                                                xtor.field(0,"AsadCommand","command","<NOT SET>");
                                                return;
                                              }
                                            }else{
                                              xtor.field(0,"Uint32","locale","<NOT SET>");
                                              return;
                                            }
                                          }else{
                                            xtor.field(0,"Uint32","errorcode","<NOT SET>");
                                            return;
                                          }
                                        }else{
                                          xtor.field(0,"Uint32","prerequisite_transaction_id","<NOT SET>");
                                          return;
                                        }
                                      }else{
                                        xtor.field(0,"Uint32","transactionid","<NOT SET>");
                                        return;
                                      }
                                    }else{
                                      xtor.field(0,"Uint1","flag_operation_properties","<NOT SET>");
                                      return;
                                    }
                                  }else{
                                    xtor.field(0,"Uint1","flag_extended_error_info","<NOT SET>");
                                    return;
                                  }
                                }else{
                                  xtor.field(0,"Uint1","flag_prerequisite_must_succeed","<NOT SET>");
                                  return;
                                }
                              }else{
                                xtor.field(0,"Uint1","flag_reliable_delivery","<NOT SET>");
                                return;
                              }
                            }else{
                              xtor.field(0,"Uint1","flag_response_expected","<NOT SET>");
                              return;
                            }
                          }else{
                            xtor.field(0,"Uint1","flag_compressed","<NOT SET>");
                            return;
                          }
                        }else{
                          xtor.field(0,"Uint1","flag_encrypted","<NOT SET>");
                          return;
                        }
                      }else{
                        xtor.field(0,"Uint32","protocol_version","<NOT SET>");
                        return;
                      }
                    }



}
