/*
 * Checks encode and decode round trips for the dialog messages: detail and timed messages, timer
 * cancellation, a yes/no question and its answer, and a user abort. It also requires that a yes/no
 * reply built from a two-byte buffer fails validation, and that an empty abort message decodes as
 * valid.
 */
package com.jalnotor.tta.common.asad;

import static com.jalnotor.tta.common.asad.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LAIPDialogTest {

    @Test
    void displayDetailsAndMessageRoundTrip() {
        LAIPDisplayDetails details = new LAIPDisplayDetails();
        // mode is a single byte, so the DetailsReplace constant is narrowed with a cast and
        // compared back as a number.
        details.mode((byte) LAIPValues.DetailsReplace);
        details.message(new AsadString("Starting desktop"));
        LAIPDisplayDetails dd = new LAIPDisplayDetails(packet(details));
        assertTrue(dd.isValid());
        assertEquals(LAIPValues.DetailsReplace, dd.mode());
        assertEquals("Starting desktop", dd.message().toString());

        LAIPDisplayMessage m = new LAIPDisplayMessage();
        // time, action and the two timer counters are shorts. All four get distinct values, so a
        // swapped field would show up in the asserts below.
        m.time((short) 30);
        m.action((short) LAIPValues.TimerRepeat);
        m.timer_number((short) 2);
        m.total_timers((short) 3);
        m.message(new AsadString("Retrying"));
        m.timerid(new AsadString("t2"));
        LAIPDisplayMessage dm = new LAIPDisplayMessage(packet(m));
        assertTrue(dm.isValid());
        assertEquals(30, dm.time());
        assertEquals(LAIPValues.TimerRepeat, dm.action());
        assertEquals(2, dm.timer_number());
        assertEquals(3, dm.total_timers());
        assertEquals("Retrying", dm.message().toString());
        assertEquals("t2", dm.timerid().toString());
    }

    @Test
    void timerQuestionAndAbortRoundTrip() {
        LAIPCancelTimer cancel = new LAIPCancelTimer();
        cancel.timerid(new AsadString("t2"));
        LAIPCancelTimer dc = new LAIPCancelTimer(packet(cancel));
        assertTrue(dc.isValid());
        assertEquals("t2", dc.timerid().toString());

        LAIPYesNoRequest q = new LAIPYesNoRequest();
        q.requestid((short) 41);
        q.message(new AsadString("Replace session?"));
        LAIPYesNoRequest dq = new LAIPYesNoRequest(packet(q));
        assertTrue(dq.isValid());
        assertEquals(41, dq.requestid());
        assertEquals("Replace session?", dq.message().toString());

        LAIPYesNoReply a = new LAIPYesNoReply();
        // The answer carries the question's request id, 41, and both messages must decode to it.
        a.requestid((short) 41);
        a.reply((byte) LAIPValues.ReplyYes);
        LAIPYesNoReply da = new LAIPYesNoReply(packet(a));
        assertTrue(da.isValid());
        assertEquals(41, da.requestid());
        assertEquals(LAIPValues.ReplyYes, da.reply());
        // A buffer of two zero bytes must not decode as a valid reply.
        assertFalse(new LAIPYesNoReply(new com.jalnotor.cid.genstruct.TvPacket(new byte[2])).isValid());

        LAIPUserAbort abort = new LAIPUserAbort();
        // An abort has no fields: it encodes to zero bytes, and an empty packet decodes as valid.
        assertEquals(0, abort.getData().length);
        assertTrue(new LAIPUserAbort(packet(abort)).isValid());
    }
}
