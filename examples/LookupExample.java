/*
 * Builds a lookup request that names two attributes and makes it the param of a message with one
 * actor. It then packs the message to bytes, decodes those bytes back into a message and a lookup
 * request, and prints both, followed by the raw bytes. Each length field is set by hand from the
 * item it describes.
 */
import com.jalnotor.cid.genstruct.PacketWriter;
import com.jalnotor.cid.genstruct.TvPacket;
import com.jalnotor.tta.common.asad.*;

/** Packs a lookup request into an ASAD message, decodes it again and prints both. */
public class LookupExample {
    public static void main(String[] args) {
        AsadLookupParamRequest request = new AsadLookupParamRequest();
        request.name(new AsadName("cn=printers,o=example"));
        request.infolevel(2);
        AsadList attributes = new AsadList(new AsadString());
        attributes.add(new AsadString("displayName"));
        attributes.add(new AsadString("location"));
        // The count is a separate field from the list, so it is copied from the list to keep the
        // two in step.
        request.attributes_length(attributes.length());
        request.attributes(attributes);

        AsadCommand command = new AsadCommand();
        command.command(AsadValues.CmdLookup);
        AsadActor actor = new AsadActor();
        actor.id(7);
        AsadList actors = new AsadList(new AsadActor());
        actors.add(actor);

        AsadMessage message = new AsadMessage();
        message.protocol_version(1);
        message.transactionid(42);
        message.command(command);
        message.actors_length(actors.length());
        message.actors(actors);
        // The request's packed size is copied here as a plain number, so changing the request
        // afterwards would leave this length behind.
        message.param_length(request.howBig());
        message.param(request);
        byte[] bytes = message.getData();

        AsadMessage decoded = new AsadMessage(new TvPacket(bytes));
        // The param comes back as a generic packet and is read again as a lookup request.
        AsadLookupParamRequest decodedRequest = new AsadLookupParamRequest(decoded.param());
        PacketWriter writer = new PacketWriter();
        decoded.printTo(writer);
        System.out.println("Decoded message (valid: " + decoded.isValid() + "):");
        System.out.print(writer);
        // PacketWriter only appends to its text, so a new writer for each section keeps the
        // printouts apart.
        writer = new PacketWriter();
        decodedRequest.printTo(writer);
        System.out.println("Decoded lookup request (valid: " + decodedRequest.isValid() + "):");
        System.out.print(writer);
        writer = new PacketWriter();
        new TvPacket(bytes).printTo(writer);
        System.out.println("Packed bytes (" + bytes.length + "):");
        System.out.print(writer);
    }
}
