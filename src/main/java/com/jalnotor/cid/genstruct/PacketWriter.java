package com.jalnotor.cid.genstruct;

/**
*     Renders what a packet prints into text, one line a field.
*     Usage:
*     PacketWriter w = new PacketWriter();
*     packet.printTo(w);
*     String text = w.toString();
*     A writer made with new PacketWriter(true) prints nested packets with printToStructurally.
*/
public class PacketWriter
{
  private StringBuilder lines = new StringBuilder();

  private String indent = "";

  private boolean structurally;

  public PacketWriter() { }

  public PacketWriter(boolean structurally)
  {
    this.structurally = structurally;
  }

  /**
  *     A plain field: "name (type, bits bits) = value".
  */
  public void field(int bits, String type, String name, String value)
  {
    lines.append(indent).append(name).append(" (").append(type).append(", ")
         .append(bits).append(" bits) = ").append(value).append('\n');
  }

  /**
  *     A nested packet: "name (type)", then its own fields indented two spaces more.
  */
  public void userfield(String type, String name, WriteablePacket value)
  {
    lines.append(indent).append(name).append(" (").append(type).append(")\n");
    // The outer indent is restored after the nested packet, so the following fields are back at
    // their own level; each nesting adds two spaces.
    String outer = indent;
    indent = outer + "  ";
    // The same writer is passed down, so the structural choice holds at every depth.
    if (structurally)
      value.printToStructurally(this);
    else
      value.printTo(this);
    indent = outer;
  }

  /**
  *     Bits that are on the wire but not printed.
  */
  public void skip(int bits)
  {
    // Keeps the line count in step with the wire layout even where bits are not shown.
    lines.append(indent).append('(').append(bits).append(" bits skipped)\n");
  }

  public String toString()
  {
    return lines.toString();
  }
}
