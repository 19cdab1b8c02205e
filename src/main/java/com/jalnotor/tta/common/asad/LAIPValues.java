/*
 * Maps the numeric codes of one wire protocol to and from their symbolic names. Codes are plain
 * int constants grouped by a shared name prefix, and each group ends with a ...Last member. For
 * each group, a stringOf method turns a value into its name through a switch, and a
 * get...FromString method turns a name back into the value through a chain of exact string
 * comparisons. The two directions are inverse for every named value, so
 * getXFromString(stringOfX(v)) returns v. The class keeps no mutable state, and every member is
 * static.
 */
package com.jalnotor.tta.common.asad;

/**
 * Constants of the LAIP protocol, with conversions between each value and
 * its name.
 */

public class LAIPValues {

	/**
	 * ProtocolVersion is the only named member of its group. ProtcolLast sits one above it at 0x5
	 * and, like every ...Last constant here, has no case in the matching stringOf method, so
	 * stringOfProtcol(ProtcolLast) yields "Unknown Protcol (5)".
	 */
	public static final int ProtocolVersion = 0x4;
	public static final int ProtcolLast = 0x5;
	/**
	 * Opcodes run without gaps from 0x1 to 0x1e, thirty values in all, and 0x0 is not an opcode,
	 * so stringOfOpCodes(0) takes the default branch. Values are shared across groups:
	 * OpCodeDisplayDetails and ProtocolVersion are both 0x4, so an int alone does not say which
	 * group it belongs to, and the caller must pick the right stringOf method.
	 */
	public static final int OpCodeInitialise = 0x1;
	public static final int OpCodeAuthReply = 0x2;
	public static final int OpCodeAuthRequest = 0x3;
	public static final int OpCodeDisplayDetails = 0x4;
	public static final int OpCodeDisplayMessage = 0x5;
	public static final int OpCodeLaunchComplete = 0x6;
	public static final int OpCodeUserAbort = 0x7;
	public static final int OpCodeYesNoReply = 0x8;
	public static final int OpCodeYesNoRequest = 0x9;
	public static final int OpCodeWPELaunch = 0xa;
	public static final int OpCodeScriptInfo = 0xb;
	public static final int OpCodeSetBuffer = 0xc;
	public static final int OpCodeCancelTimer = 0xd;
	public static final int OpCodeFinalSend = 0xe;
	public static final int OpCodeScriptOverrides = 0xf;
	public static final int OpCodeRefreshMessage = 0x10;
	public static final int OpCodeLocalLaunch = 0x11;
	public static final int OpCodeScriptComplete = 0x12;
	public static final int OpCodeExecConnected = 0x13;
	public static final int OpCodeAuthRequest1 = 0x14;
	public static final int OpCodeAuthReply1 = 0x15;
	public static final int OpCodeSetOS = 0x16;
	public static final int OpCodeAuthRequest2 = 0x17;
	public static final int OpCodeLoadError = 0x18;
	public static final int OpCodeSetParameters = 0x19;
	public static final int OpCodeSSHKeyIdentitiesRequest = 0x1a;
	public static final int OpCodeSSHKeyIdentitiesResponse = 0x1b;
	public static final int OpCodeSSHSignRequest = 0x1c;
	public static final int OpCodeSSHSignResponse = 0x1d;
	public static final int OpCodeCloseConnection = 0x1e;
	/**
	 * OpCodesLast is one above the highest opcode 0x1e, so the values v with 0x1 <= v <
	 * OpCodesLast are exactly the ones stringOfOpCodes names.
	 */
	public static final int OpCodesLast = 0x1f;
	/**
	 * The Details values are distinct powers of two, 0x1, 0x2 and 0x4, which leaves 0x3 unnamed.
	 * DetailsLast is 0x5, one above the largest member rather than one above a count of members.
	 */
	public static final int DetailsAppend = 0x1;
	public static final int DetailsNewline = 0x2;
	public static final int DetailsReplace = 0x4;
	public static final int DetailsLast = 0x5;
	/**
	 * Password modes run from 0x1 to 0x3 with no gaps, and PasswordLast 0x4 sits just past them;
	 * 0x0 has no name in this group.
	 */
	public static final int PasswordNormal = 0x1;
	public static final int PasswordChangedDialog = 0x2;
	public static final int PasswordChangedManual = 0x3;
	public static final int PasswordLast = 0x4;
	/**
	 * Auth types start at 0x0, unlike the password modes above, and run to 0x2, so AuthTypeLast
	 * 0x3 equals the number of auth types.
	 */
	public static final int AuthTypePassword = 0x0;
	public static final int AuthTypeSmartcard = 0x1;
	public static final int AuthTypeSSHKeys = 0x2;
	public static final int AuthTypeLast = 0x3;
	/**
	 * Timer values follow the Details layout: 0x1, 0x2 and 0x4 are named, 0x3 is unnamed, and
	 * TimerLast is 0x5.
	 */
	public static final int TimerAbort = 0x1;
	public static final int TimerRepeat = 0x2;
	public static final int TimerWait = 0x4;
	public static final int TimerLast = 0x5;
	/**
	 * Replies are 0x0 and 0x1, so ReplyLast 0x2 is both one above ReplyYes and the count of
	 * replies.
	 */
	public static final int ReplyNo = 0x0;
	public static final int ReplyYes = 0x1;
	public static final int ReplyLast = 0x2;
	/**
	 * Script flags are single bits from 0x1 up to 0x1000, thirteen in all, plus ScriptFlagsDefault
	 * at 0x0 with no bit set. Because each flag has its own bit, several can be ORed into one
	 * word: ScriptFlagsNoBackground | ScriptFlagsNoDisconnect gives 0x3.
	 */
	public static final int ScriptFlagsDefault = 0x0;
	public static final int ScriptFlagsNoBackground = 0x1;
	public static final int ScriptFlagsNoDisconnect = 0x2;
	public static final int ScriptFlagsPortOverride = 0x4;
	public static final int ScriptFlagsConnectionOverride = 0x8;
	public static final int ScriptFlagsThirdTierLoginOverride = 0x10;
	public static final int ScriptFlagsThirdTierPasswordOverride = 0x20;
	public static final int ScriptFlagsMiddleTierUserOverride = 0x40;
	public static final int ScriptFlagsTerminalTypeOverride = 0x80;
	public static final int ScriptFlagsThirdTierHostOverride = 0x100;
	public static final int ScriptFlagsThirdTierShellCommandOverride = 0x200;
	public static final int ScriptFlagsNoSocket = 0x400;
	public static final int ScriptFlagsParameterChange = 0x800;
	public static final int ScriptFlagsAllowBlock = 0x1000;
	/**
	 * ScriptFlagsLast is 0x1001, one above the highest single flag 0x1000. Combined words such as
	 * 0x3 fall below it, while any word holding 0x1000 plus another flag is at least 0x1001.
	 */
	public static final int ScriptFlagsLast = 0x1001;
	/**
	 * ConnFlagsStandard is 0x0 with no bits set; ConnFlagsSSL takes bit 0x1 and
	 * ConnFlagsTcpNoDelay takes bit 0x20.
	 */
	public static final int ConnFlagsStandard = 0x0;
	public static final int ConnFlagsSSL = 0x1;
	/**
	 * The mask 0x1e is 0x2 | 0x4 | 0x8 | 0x10, the bits of the next four constants. ANDing a
	 * connection-flags word with it keeps just those bits and drops ConnFlagsSSL and
	 * ConnFlagsTcpNoDelay; for 0x23 the result is 0x2.
	 */
	public static final int ConnFlagsTypeOfServiceMask = 0x1e;
	public static final int ConnFlagsMinimumCost = 0x2;
	public static final int ConnFlagsMaximumReliability = 0x4;
	public static final int ConnFlagsMaximumThroughput = 0x8;
	public static final int ConnFlagsMinimumDelay = 0x10;
	public static final int ConnFlagsTcpNoDelay = 0x20;
	/**
	 * ConnFlagsLast is 0x21, one above ConnFlagsTcpNoDelay 0x20.
	 */
	public static final int ConnFlagsLast = 0x21;
	/**
	 * Error codes run without gaps from ErrOK at 0x0 to ErrApplicationServerNoDisplay at 0x4c,
	 * seventy-seven codes in all, so ErrorLast 0x4d equals their count.
	 */
	public static final int ErrOK = 0x0;
	public static final int ErrApplicationServerResourceFailure = 0x1;
	public static final int ErrApplicationServerNoLicenseAvailable = 0x2;
	public static final int ErrFaultInExecutionScript = 0x3;
	public static final int ErrApplicationServerLoginFailed = 0x4;
	public static final int ErrApplicationServerLoginIncorrect = 0x5;
	public static final int ErrApplicationServerPasswordAged = 0x6;
	public static final int ErrCommandExecutionFailed = 0x7;
	public static final int ErrApplicationServerConnectionFailed = 0x8;
	public static final int ErrApplicationServerEndOfFileOnConnection = 0x9;
	public static final int ErrApplicationServerTimeout = 0xa;
	public static final int ErrWindowsManagerExists = 0xb;
	public static final int ErrInvalidDesktopSize = 0xc;
	public static final int ErrApplicationServerNoSecureConnection = 0xd;
	public static final int ErrCouldNotPipe = 0xe;
	public static final int ErrCouldNotFork = 0xf;
	public static final int ErrScriptRead = 0x10;
	public static final int ErrScriptWrite = 0x11;
	public static final int ErrThirdTierWrite = 0x12;
	public static final int ErrThirdTierRead = 0x13;
	public static final int ErrCantDoBackgroundCommands = 0x14;
	public static final int ErrTransportNotAvailable = 0x15;
	public static final int ErrLogFileError = 0x16;
	public static final int ErrSessionDoesNotExist = 0x17;
	public static final int ErrSessionSuspended = 0x18;
	public static final int ErrSessionNotSuspended = 0x19;
	public static final int ErrSessionRunning = 0x1a;
	public static final int ErrThirdTierFailure = 0x1b;
	public static final int ErrLoginHostDoesNotExist = 0x1c;
	public static final int ErrLoginTransportNotAvailable = 0x1d;
	public static final int ErrLoginPasswordNotAvailable = 0x1e;
	public static final int ErrRequestNotSupported = 0x1f;
	public static final int ErrRequestNotImplemented = 0x20;
	public static final int ErrUnknown = 0x21;
	public static final int ErrInternalError = 0x22;
	public static final int ErrLoginScriptNotAvailable = 0x23;
	public static final int ErrBadLoginPasswordPair = 0x24;
	public static final int ErrProtocolEngineDied = 0x25;
	public static final int ErrSessionManagerTimeout = 0x26;
	public static final int ErrCannotDoBackgroundCommands = 0x27;
	public static final int ErrRequiresThirdTierConnection = 0x28;
	public static final int ErrNoDisplayPortAvailableForUser = 0x29;
	public static final int ErrNoHostSpecified = 0x2a;
	public static final int ErrExpectInitialisationFailed = 0x2b;
	public static final int ErrEvalFileFailed = 0x2c;
	public static final int ErrCreateInterpreterFailed = 0x2d;
	public static final int ErrChdirFailed = 0x2e;
	public static final int ErrReadError = 0x2f;
	public static final int ErrWriteError = 0x30;
	public static final int ErrEndOfFile = 0x31;
	public static final int ErrBadMagic = 0x32;
	public static final int ErrBadMessage = 0x33;
	public static final int ErrStaleCookie = 0x34;
	public static final int ErrEatenCookie = 0x35;
	public static final int ErrDifferentCookie = 0x36;
	public static final int ErrLaunchPolicyNotFound = 0x37;
	public static final int ErrBadLength = 0x38;
	public static final int ErrInvalidConfigObject = 0x39;
	public static final int ErrSessionCircuitNotFound = 0x3a;
	public static final int ErrExecutionCircuitNotFound = 0x3b;
	public static final int ErrAttributeNotFound = 0x3c;
	public static final int ErrCircuitNotFound = 0x3d;
	public static final int ErrCreateFailed = 0x3e;
	public static final int ErrComplete = 0x3f;
	public static final int ErrNoLicense = 0x40;
	public static final int ErrNonZeroConnectresult = 0x41;
	public static final int ErrUserAbort = 0x42;
	public static final int ErrClientEndOfFileOnConnection = 0x43;
	public static final int ErrNothingToDo = 0x44;
	public static final int ErrScriptFileNotFound = 0x45;
	public static final int ErrProtocolEngineExecFailed = 0x46;
	public static final int ErrIoError = 0x47;
	public static final int ErrEof = 0x48;
	public static final int ErrTscLicenseError = 0x49;
	public static final int ErrDialogNotSupported = 0x4a;
	public static final int ErrDeleted = 0x4b;
	public static final int ErrApplicationServerNoDisplay = 0x4c;
	/**
	 * Like the other ...Last members, ErrorLast has no name in stringOfError, and no string maps
	 * to it in getErrorFromString.
	 */
	public static final int ErrorLast = 0x4d;
	/**
	 * Parameter types run from 0x0 to 0x3, so ParameterTypeLast 0x4 equals their count.
	 */
	public static final int ParameterTypeInt = 0x0;
	public static final int ParameterTypeBool = 0x1;
	public static final int ParameterTypeUnicode = 0x2;
	public static final int ParameterTypeUnicodeList = 0x3;
	public static final int ParameterTypeLast = 0x4;
	/**
	 * Commands run from 0x0 to 0xe without gaps, fifteen in all, and CommandLast 0xf closes the
	 * group.
	 */
	public static final int CmdInit = 0x0;
	public static final int CmdCreate = 0x1;
	public static final int CmdRunCommand = 0x2;
	public static final int CmdSuspend = 0x3;
	public static final int CmdDelete = 0x4;
	public static final int CmdParameterChange = 0x5;
	public static final int CmdParameterGet = 0x6;
	public static final int CmdConnect = 0x7;
	public static final int CmdInfo = 0x8;
	public static final int CmdExit = 0x9;
	public static final int CmdExecute = 0xa;
	public static final int CmdScriptInfo = 0xb;
	public static final int CmdRecover = 0xc;
	public static final int CmdAuthRequest = 0xd;
	public static final int CmdSetBuffer = 0xe;
	public static final int CommandLast = 0xf;
	/**
	 * Message types run from 0x0 to 0x2, and TypeLast 0x3 is their count.
	 */
	public static final int TypeRequest = 0x0;
	public static final int TypeResponse = 0x1;
	public static final int TypeEvent = 0x2;
	public static final int TypeLast = 0x3;

	/*
	 * Get a string representation of a protocol value
	 */
	public static final String stringOfProtcol(int index) {
		// Only ProtocolVersion has a case. Any other int, ProtcolLast included, builds a fallback
		// text holding the number, so 0x5 gives "Unknown Protcol (5)".
		switch (index) {
		case ProtocolVersion:
			return "ProtocolVersion";
		default:
			// String concatenation turns the int into decimal digits, so the fallback text never
			// shows hex even though the constants are written in hex.
			return "Unknown Protcol (" + index + ")";
		}
	}
	
	/**
	 * Inverse of stringOfProtcol. The name must match exactly and case-sensitively through
	 * String.equals, and a null argument raises NullPointerException from the equals call rather
	 * than the declared exception.
	 */
	public static final int getProtcolFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
	  // The literal 0x4 repeats ProtocolVersion instead of naming it, so a change to the constant
	  // must be copied here to keep the two directions inverse.
	  if(aString.equals("ProtocolVersion")) {
		return 0x4;
	  }
	  
	  // ArrayIndexOutOfBoundsException is unchecked, so the throws clause does not force callers
	  // to catch it. Its message is the unmatched input, and a fallback text from stringOfProtcol
	  // such as "Unknown Protcol (5)" also ends up here.
	  throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of an opcode
	 */
	public static final String stringOfOpCodes(int index) {
		// Each case label is one of the opcode constants, which the compiler requires to be
		// distinct. Each of the thirty contiguous values maps to its own constant name: 0x13 gives
		// "OpCodeExecConnected".
		switch (index) {
		case OpCodeInitialise:
			return "OpCodeInitialise";
		case OpCodeAuthReply:
			return "OpCodeAuthReply";
		case OpCodeAuthRequest:
			return "OpCodeAuthRequest";
		case OpCodeDisplayDetails:
			return "OpCodeDisplayDetails";
		case OpCodeDisplayMessage:
			return "OpCodeDisplayMessage";
		case OpCodeLaunchComplete:
			return "OpCodeLaunchComplete";
		case OpCodeUserAbort:
			return "OpCodeUserAbort";
		case OpCodeYesNoReply:
			return "OpCodeYesNoReply";
		case OpCodeYesNoRequest:
			return "OpCodeYesNoRequest";
		case OpCodeWPELaunch:
			return "OpCodeWPELaunch";
		case OpCodeScriptInfo:
			return "OpCodeScriptInfo";
		case OpCodeSetBuffer:
			return "OpCodeSetBuffer";
		case OpCodeCancelTimer:
			return "OpCodeCancelTimer";
		case OpCodeFinalSend:
			return "OpCodeFinalSend";
		case OpCodeScriptOverrides:
			return "OpCodeScriptOverrides";
		case OpCodeRefreshMessage:
			return "OpCodeRefreshMessage";
		case OpCodeLocalLaunch:
			return "OpCodeLocalLaunch";
		case OpCodeScriptComplete:
			return "OpCodeScriptComplete";
		case OpCodeExecConnected:
			return "OpCodeExecConnected";
		case OpCodeAuthRequest1:
			return "OpCodeAuthRequest1";
		case OpCodeAuthReply1:
			return "OpCodeAuthReply1";
		case OpCodeSetOS:
			return "OpCodeSetOS";
		case OpCodeAuthRequest2:
			return "OpCodeAuthRequest2";
		case OpCodeLoadError:
			return "OpCodeLoadError";
		case OpCodeSetParameters:
			return "OpCodeSetParameters";
		case OpCodeSSHKeyIdentitiesRequest:
			return "OpCodeSSHKeyIdentitiesRequest";
		case OpCodeSSHKeyIdentitiesResponse:
			return "OpCodeSSHKeyIdentitiesResponse";
		case OpCodeSSHSignRequest:
			return "OpCodeSSHSignRequest";
		case OpCodeSSHSignResponse:
			return "OpCodeSSHSignResponse";
		case OpCodeCloseConnection:
			return "OpCodeCloseConnection";
		// Values outside 0x1..0x1e, negatives included, land here and print in decimal, so 0x1f
		// yields "Unknown OpCodes (31)" and -1 yields "Unknown OpCodes (-1)".
		default:
			return "Unknown OpCodes (" + index + ")";
		}
	}

	/**
	 * Tests the name against each opcode name in value order and returns on the first equal one,
	 * so a late name such as OpCodeCloseConnection costs thirty comparisons. Names are
	 * case-sensitive, so "opcodeinitialise" throws.
	 */
	public static final int getOpCodesFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		// Every returned literal duplicates its constant above, such as 0x1 for OpCodeInitialise,
		// so a renumbered opcode must be edited both in its constant and in this chain.
		if(aString.equals("OpCodeInitialise")) {
			return 0x1;
		}  else if(aString.equals("OpCodeAuthReply")) {
			return 0x2;
		}  else if(aString.equals("OpCodeAuthRequest")) {
			return 0x3;
		}  else if(aString.equals("OpCodeDisplayDetails")) {
			return 0x4;
		}  else if(aString.equals("OpCodeDisplayMessage")) {
			return 0x5;
		}  else if(aString.equals("OpCodeLaunchComplete")) {
			return 0x6;
		}  else if(aString.equals("OpCodeUserAbort")) {
			return 0x7;
		}  else if(aString.equals("OpCodeYesNoReply")) {
			return 0x8;
		}  else if(aString.equals("OpCodeYesNoRequest")) {
			return 0x9;
		}  else if(aString.equals("OpCodeWPELaunch")) {
			return 0xa;
		}  else if(aString.equals("OpCodeScriptInfo")) {
			return 0xb;
		}  else if(aString.equals("OpCodeSetBuffer")) {
			return 0xc;
		}  else if(aString.equals("OpCodeCancelTimer")) {
			return 0xd;
		}  else if(aString.equals("OpCodeFinalSend")) {
			return 0xe;
		}  else if(aString.equals("OpCodeScriptOverrides")) {
			return 0xf;
		}  else if(aString.equals("OpCodeRefreshMessage")) {
			return 0x10;
		}  else if(aString.equals("OpCodeLocalLaunch")) {
			return 0x11;
		}  else if(aString.equals("OpCodeScriptComplete")) {
			return 0x12;
		}  else if(aString.equals("OpCodeExecConnected")) {
			return 0x13;
		}  else if(aString.equals("OpCodeAuthRequest1")) {
			return 0x14;
		}  else if(aString.equals("OpCodeAuthReply1")) {
			return 0x15;
		}  else if(aString.equals("OpCodeSetOS")) {
			return 0x16;
		}  else if(aString.equals("OpCodeAuthRequest2")) {
			return 0x17;
		}  else if(aString.equals("OpCodeLoadError")) {
			return 0x18;
		}  else if(aString.equals("OpCodeSetParameters")) {
			return 0x19;
		}  else if(aString.equals("OpCodeSSHKeyIdentitiesRequest")) {
			return 0x1a;
		}  else if(aString.equals("OpCodeSSHKeyIdentitiesResponse")) {
			return 0x1b;
		}  else if(aString.equals("OpCodeSSHSignRequest")) {
			return 0x1c;
		}  else if(aString.equals("OpCodeSSHSignResponse")) {
			return 0x1d;
		}  else if(aString.equals("OpCodeCloseConnection")) {
			return 0x1e;
		}  

		// Reached only after all thirty comparisons fail. This includes the "Unknown OpCodes (n)"
		// text from stringOfOpCodes, so a round trip through an unknown value ends in this
		// exception.
		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of a detail
	 */
	public static final String stringOfDetails(int index) {
		// Only the three exact Details values are named. A combination such as DetailsAppend |
		// DetailsNewline = 0x3 has no case and comes back as "Unknown Details (3)".
		switch (index) {
		case DetailsAppend:
			return "DetailsAppend";
		case DetailsNewline:
			return "DetailsNewline";
		case DetailsReplace:
			return "DetailsReplace";
		default:
			return "Unknown Details (" + index + ")";
		}
	}

	/**
	 * Returns one of the three Details values for an exact name. The literals 0x1, 0x2 and 0x4
	 * repeat the constants, and no name maps to DetailsLast.
	 */
	public static final int getDetailsFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("DetailsAppend")) {
			return 0x1;
		}  else if(aString.equals("DetailsNewline")) {
			return 0x2;
		}  else if(aString.equals("DetailsReplace")) {
			return 0x4;
		}  

		// Any other non-null string ends here, and the exception message carries the input
		// unchanged.
		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of a password mode
	 */
	public static final String stringOfPassword(int index) {
		// Named cases cover 0x1 to 0x3. Both 0x0 and PasswordLast 0x4 take the default text, e.g.
		// "Unknown Password (0)".
		switch (index) {
		case PasswordNormal:
			return "PasswordNormal";
		case PasswordChangedDialog:
			return "PasswordChangedDialog";
		case PasswordChangedManual:
			return "PasswordChangedManual";
		default:
			return "Unknown Password (" + index + ")";
		}
	}

	/**
	 * Returns 0x1, 0x2 or 0x3 for the three exact names and otherwise throws with the input as the
	 * message; a null argument fails with NullPointerException at the first equals.
	 */
	public static final int getPasswordFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("PasswordNormal")) {
			return 0x1;
		}  else if(aString.equals("PasswordChangedDialog")) {
			return 0x2;
		}  else if(aString.equals("PasswordChangedManual")) {
			return 0x3;
		}  

		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of an AuthType
	 */
	public static final String stringOfAuthType(int index) {
		// Auth types are named from 0x0, so zero has a name here, "AuthTypePassword", while
		// AuthTypeLast 0x3 gives "Unknown AuthType (3)".
		switch (index) {
		case AuthTypePassword:
			return "AuthTypePassword";
		case AuthTypeSmartcard:
			return "AuthTypeSmartcard";
		case AuthTypeSSHKeys:
			return "AuthTypeSSHKeys";
		default:
			return "Unknown AuthType (" + index + ")";
		}
	}

	/**
	 * Mirrors stringOfAuthType. A miss throws rather than returning a value, which matters here
	 * because 0x0 is a real result, AuthTypePassword, and could not double as a not-found marker.
	 */
	public static final int getAuthTypeFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("AuthTypePassword")) {
			return 0x0;
		}  else if(aString.equals("AuthTypeSmartcard")) {
			return 0x1;
		}  else if(aString.equals("AuthTypeSSHKeys")) {
			return 0x2;
		}  

		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of a timer
	 */
	public static final String stringOfTimer(int index) {
		// Same layout as stringOfDetails: 0x1, 0x2 and 0x4 are named, while 0x3 gives "Unknown
		// Timer (3)" and TimerLast 0x5 gives "Unknown Timer (5)".
		switch (index) {
		case TimerAbort:
			return "TimerAbort";
		case TimerRepeat:
			return "TimerRepeat";
		case TimerWait:
			return "TimerWait";
		default:
			return "Unknown Timer (" + index + ")";
		}
	}

	/**
	 * Exact, case-sensitive lookup of the three timer names. The returned literals must stay in
	 * step with TimerAbort, TimerRepeat and TimerWait.
	 */
	public static final int getTimerFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("TimerAbort")) {
			return 0x1;
		}  else if(aString.equals("TimerRepeat")) {
			return 0x2;
		}  else if(aString.equals("TimerWait")) {
			return 0x4;
		}  

		// A null argument never reaches this line, because the first equals call throws
		// NullPointerException instead.
		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of a reply
	 */
	public static final String stringOfReply(int index) {
		// There are only two cases, so ReplyLast 0x2 already gives "Unknown Reply (2)".
		switch (index) {
		case ReplyNo:
			return "ReplyNo";
		case ReplyYes:
			return "ReplyYes";
		default:
			return "Unknown Reply (" + index + ")";
		}
	}

	/**
	 * Returns 0x0 for "ReplyNo" and 0x1 for "ReplyYes". As with auth types, a zero result is
	 * valid, so misses are reported only by the exception.
	 */
	public static final int getReplyFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("ReplyNo")) {
			return 0x0;
		}  else if(aString.equals("ReplyYes")) {
			return 0x1;
		}  

		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of a script flag
	 */
	public static final String stringOfScriptFlags(int index) {
		// Names single flags only: the argument must equal one constant exactly. A word with
		// several bits set, such as ScriptFlagsNoBackground | ScriptFlagsPortOverride = 0x5,
		// matches no case and becomes "Unknown ScriptFlags (5)". Callers who want every set bit
		// named must test the bits and name them one at a time.
		switch (index) {
		case ScriptFlagsDefault:
			return "ScriptFlagsDefault";
		case ScriptFlagsNoBackground:
			return "ScriptFlagsNoBackground";
		case ScriptFlagsNoDisconnect:
			return "ScriptFlagsNoDisconnect";
		case ScriptFlagsPortOverride:
			return "ScriptFlagsPortOverride";
		case ScriptFlagsConnectionOverride:
			return "ScriptFlagsConnectionOverride";
		case ScriptFlagsThirdTierLoginOverride:
			return "ScriptFlagsThirdTierLoginOverride";
		case ScriptFlagsThirdTierPasswordOverride:
			return "ScriptFlagsThirdTierPasswordOverride";
		case ScriptFlagsMiddleTierUserOverride:
			return "ScriptFlagsMiddleTierUserOverride";
		case ScriptFlagsTerminalTypeOverride:
			return "ScriptFlagsTerminalTypeOverride";
		case ScriptFlagsThirdTierHostOverride:
			return "ScriptFlagsThirdTierHostOverride";
		case ScriptFlagsThirdTierShellCommandOverride:
			return "ScriptFlagsThirdTierShellCommandOverride";
		case ScriptFlagsNoSocket:
			return "ScriptFlagsNoSocket";
		case ScriptFlagsParameterChange:
			return "ScriptFlagsParameterChange";
		case ScriptFlagsAllowBlock:
			return "ScriptFlagsAllowBlock";
		// Reached for combined words, for ScriptFlagsLast 0x1001 and for any other value. The
		// number prints in decimal, so 0x1000 | 0x1 shows as 4097.
		default:
			return "Unknown ScriptFlags (" + index + ")";
		}
	}

	/**
	 * Returns one flag value per name, checked in ascending bit order. It parses a single name,
	 * not a list, so "ScriptFlagsNoBackground|ScriptFlagsNoDisconnect" throws.
	 */
	public static final int getScriptFlagsFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("ScriptFlagsDefault")) {
			return 0x0;
		}  else if(aString.equals("ScriptFlagsNoBackground")) {
			return 0x1;
		}  else if(aString.equals("ScriptFlagsNoDisconnect")) {
			return 0x2;
		}  else if(aString.equals("ScriptFlagsPortOverride")) {
			return 0x4;
		}  else if(aString.equals("ScriptFlagsConnectionOverride")) {
			return 0x8;
		}  else if(aString.equals("ScriptFlagsThirdTierLoginOverride")) {
			return 0x10;
		}  else if(aString.equals("ScriptFlagsThirdTierPasswordOverride")) {
			return 0x20;
		}  else if(aString.equals("ScriptFlagsMiddleTierUserOverride")) {
			return 0x40;
		}  else if(aString.equals("ScriptFlagsTerminalTypeOverride")) {
			return 0x80;
		}  else if(aString.equals("ScriptFlagsThirdTierHostOverride")) {
			return 0x100;
		}  else if(aString.equals("ScriptFlagsThirdTierShellCommandOverride")) {
			return 0x200;
		}  else if(aString.equals("ScriptFlagsNoSocket")) {
			return 0x400;
		}  else if(aString.equals("ScriptFlagsParameterChange")) {
			return 0x800;
		}  else if(aString.equals("ScriptFlagsAllowBlock")) {
			return 0x1000;
		}  

		// The message is the raw input, so a failing combined name is reported whole.
		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of a connection flag
	 */
	public static final String stringOfConnFlags(int index) {
		// ConnFlagsTypeOfServiceMask has its own case because 0x1e differs from every single flag,
		// so the mask value prints as its own name. Any other mix of bits, such as ConnFlagsSSL |
		// ConnFlagsTcpNoDelay = 0x21, takes the default as "Unknown ConnFlags (33)".
		switch (index) {
		case ConnFlagsStandard:
			return "ConnFlagsStandard";
		case ConnFlagsSSL:
			return "ConnFlagsSSL";
		case ConnFlagsTypeOfServiceMask:
			return "ConnFlagsTypeOfServiceMask";
		case ConnFlagsMinimumCost:
			return "ConnFlagsMinimumCost";
		case ConnFlagsMaximumReliability:
			return "ConnFlagsMaximumReliability";
		case ConnFlagsMaximumThroughput:
			return "ConnFlagsMaximumThroughput";
		case ConnFlagsMinimumDelay:
			return "ConnFlagsMinimumDelay";
		case ConnFlagsTcpNoDelay:
			return "ConnFlagsTcpNoDelay";
		default:
			return "Unknown ConnFlags (" + index + ")";
		}
	}

	/**
	 * Accepts the mask name as well as the flag names. The mask is checked before the four single
	 * type-of-service flags, but because every name is distinct, the order affects only how many
	 * comparisons a lookup costs.
	 */
	public static final int getConnFlagsFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("ConnFlagsStandard")) {
			return 0x0;
		}  else if(aString.equals("ConnFlagsSSL")) {
			return 0x1;
		}  else if(aString.equals("ConnFlagsTypeOfServiceMask")) {
			return 0x1e;
		}  else if(aString.equals("ConnFlagsMinimumCost")) {
			return 0x2;
		}  else if(aString.equals("ConnFlagsMaximumReliability")) {
			return 0x4;
		}  else if(aString.equals("ConnFlagsMaximumThroughput")) {
			return 0x8;
		}  else if(aString.equals("ConnFlagsMinimumDelay")) {
			return 0x10;
		}  else if(aString.equals("ConnFlagsTcpNoDelay")) {
			return 0x20;
		}  

		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of an error
	 */
	public static final String stringOfError(int index) {
		// The seventy-seven cases cover every error code from 0x0 to 0x4c. Because the codes are
		// contiguous, any value in that range returns a name, and any value outside it, ErrorLast
		// included, takes the default branch.
		switch (index) {
		case ErrOK:
			return "ErrOK";
		case ErrApplicationServerResourceFailure:
			return "ErrApplicationServerResourceFailure";
		case ErrApplicationServerNoLicenseAvailable:
			return "ErrApplicationServerNoLicenseAvailable";
		case ErrFaultInExecutionScript:
			return "ErrFaultInExecutionScript";
		case ErrApplicationServerLoginFailed:
			return "ErrApplicationServerLoginFailed";
		case ErrApplicationServerLoginIncorrect:
			return "ErrApplicationServerLoginIncorrect";
		case ErrApplicationServerPasswordAged:
			return "ErrApplicationServerPasswordAged";
		case ErrCommandExecutionFailed:
			return "ErrCommandExecutionFailed";
		case ErrApplicationServerConnectionFailed:
			return "ErrApplicationServerConnectionFailed";
		case ErrApplicationServerEndOfFileOnConnection:
			return "ErrApplicationServerEndOfFileOnConnection";
		case ErrApplicationServerTimeout:
			return "ErrApplicationServerTimeout";
		case ErrWindowsManagerExists:
			return "ErrWindowsManagerExists";
		case ErrInvalidDesktopSize:
			return "ErrInvalidDesktopSize";
		case ErrApplicationServerNoSecureConnection:
			return "ErrApplicationServerNoSecureConnection";
		case ErrCouldNotPipe:
			return "ErrCouldNotPipe";
		case ErrCouldNotFork:
			return "ErrCouldNotFork";
		case ErrScriptRead:
			return "ErrScriptRead";
		case ErrScriptWrite:
			return "ErrScriptWrite";
		case ErrThirdTierWrite:
			return "ErrThirdTierWrite";
		case ErrThirdTierRead:
			return "ErrThirdTierRead";
		case ErrCantDoBackgroundCommands:
			return "ErrCantDoBackgroundCommands";
		case ErrTransportNotAvailable:
			return "ErrTransportNotAvailable";
		case ErrLogFileError:
			return "ErrLogFileError";
		case ErrSessionDoesNotExist:
			return "ErrSessionDoesNotExist";
		case ErrSessionSuspended:
			return "ErrSessionSuspended";
		case ErrSessionNotSuspended:
			return "ErrSessionNotSuspended";
		case ErrSessionRunning:
			return "ErrSessionRunning";
		case ErrThirdTierFailure:
			return "ErrThirdTierFailure";
		case ErrLoginHostDoesNotExist:
			return "ErrLoginHostDoesNotExist";
		case ErrLoginTransportNotAvailable:
			return "ErrLoginTransportNotAvailable";
		case ErrLoginPasswordNotAvailable:
			return "ErrLoginPasswordNotAvailable";
		case ErrRequestNotSupported:
			return "ErrRequestNotSupported";
		case ErrRequestNotImplemented:
			return "ErrRequestNotImplemented";
		case ErrUnknown:
			return "ErrUnknown";
		case ErrInternalError:
			return "ErrInternalError";
		case ErrLoginScriptNotAvailable:
			return "ErrLoginScriptNotAvailable";
		case ErrBadLoginPasswordPair:
			return "ErrBadLoginPasswordPair";
		case ErrProtocolEngineDied:
			return "ErrProtocolEngineDied";
		case ErrSessionManagerTimeout:
			return "ErrSessionManagerTimeout";
		case ErrCannotDoBackgroundCommands:
			return "ErrCannotDoBackgroundCommands";
		case ErrRequiresThirdTierConnection:
			return "ErrRequiresThirdTierConnection";
		case ErrNoDisplayPortAvailableForUser:
			return "ErrNoDisplayPortAvailableForUser";
		case ErrNoHostSpecified:
			return "ErrNoHostSpecified";
		case ErrExpectInitialisationFailed:
			return "ErrExpectInitialisationFailed";
		case ErrEvalFileFailed:
			return "ErrEvalFileFailed";
		case ErrCreateInterpreterFailed:
			return "ErrCreateInterpreterFailed";
		case ErrChdirFailed:
			return "ErrChdirFailed";
		case ErrReadError:
			return "ErrReadError";
		case ErrWriteError:
			return "ErrWriteError";
		case ErrEndOfFile:
			return "ErrEndOfFile";
		case ErrBadMagic:
			return "ErrBadMagic";
		case ErrBadMessage:
			return "ErrBadMessage";
		case ErrStaleCookie:
			return "ErrStaleCookie";
		case ErrEatenCookie:
			return "ErrEatenCookie";
		case ErrDifferentCookie:
			return "ErrDifferentCookie";
		case ErrLaunchPolicyNotFound:
			return "ErrLaunchPolicyNotFound";
		case ErrBadLength:
			return "ErrBadLength";
		case ErrInvalidConfigObject:
			return "ErrInvalidConfigObject";
		case ErrSessionCircuitNotFound:
			return "ErrSessionCircuitNotFound";
		case ErrExecutionCircuitNotFound:
			return "ErrExecutionCircuitNotFound";
		case ErrAttributeNotFound:
			return "ErrAttributeNotFound";
		case ErrCircuitNotFound:
			return "ErrCircuitNotFound";
		case ErrCreateFailed:
			return "ErrCreateFailed";
		case ErrComplete:
			return "ErrComplete";
		case ErrNoLicense:
			return "ErrNoLicense";
		case ErrNonZeroConnectresult:
			return "ErrNonZeroConnectresult";
		case ErrUserAbort:
			return "ErrUserAbort";
		case ErrClientEndOfFileOnConnection:
			return "ErrClientEndOfFileOnConnection";
		case ErrNothingToDo:
			return "ErrNothingToDo";
		case ErrScriptFileNotFound:
			return "ErrScriptFileNotFound";
		case ErrProtocolEngineExecFailed:
			return "ErrProtocolEngineExecFailed";
		case ErrIoError:
			return "ErrIoError";
		case ErrEof:
			return "ErrEof";
		case ErrTscLicenseError:
			return "ErrTscLicenseError";
		case ErrDialogNotSupported:
			return "ErrDialogNotSupported";
		case ErrDeleted:
			return "ErrDeleted";
		case ErrApplicationServerNoDisplay:
			return "ErrApplicationServerNoDisplay";
		// ErrorLast 0x4d prints as "Unknown Error (77)".
		default:
			return "Unknown Error (" + index + ")";
		}
	}

	/**
	 * Searches seventy-seven names in value order. "ErrApplicationServerNoDisplay", the last,
	 * needs all seventy-seven comparisons, and an unknown name needs the same before it throws.
	 * ErrOK returns 0x0, so a zero result is a real code.
	 */
	public static final int getErrorFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("ErrOK")) {
			return 0x0;
		}  else if(aString.equals("ErrApplicationServerResourceFailure")) {
			return 0x1;
		}  else if(aString.equals("ErrApplicationServerNoLicenseAvailable")) {
			return 0x2;
		}  else if(aString.equals("ErrFaultInExecutionScript")) {
			return 0x3;
		}  else if(aString.equals("ErrApplicationServerLoginFailed")) {
			return 0x4;
		}  else if(aString.equals("ErrApplicationServerLoginIncorrect")) {
			return 0x5;
		}  else if(aString.equals("ErrApplicationServerPasswordAged")) {
			return 0x6;
		}  else if(aString.equals("ErrCommandExecutionFailed")) {
			return 0x7;
		}  else if(aString.equals("ErrApplicationServerConnectionFailed")) {
			return 0x8;
		}  else if(aString.equals("ErrApplicationServerEndOfFileOnConnection")) {
			return 0x9;
		}  else if(aString.equals("ErrApplicationServerTimeout")) {
			return 0xa;
		}  else if(aString.equals("ErrWindowsManagerExists")) {
			return 0xb;
		}  else if(aString.equals("ErrInvalidDesktopSize")) {
			return 0xc;
		}  else if(aString.equals("ErrApplicationServerNoSecureConnection")) {
			return 0xd;
		}  else if(aString.equals("ErrCouldNotPipe")) {
			return 0xe;
		}  else if(aString.equals("ErrCouldNotFork")) {
			return 0xf;
		}  else if(aString.equals("ErrScriptRead")) {
			return 0x10;
		}  else if(aString.equals("ErrScriptWrite")) {
			return 0x11;
		}  else if(aString.equals("ErrThirdTierWrite")) {
			return 0x12;
		}  else if(aString.equals("ErrThirdTierRead")) {
			return 0x13;
		}  else if(aString.equals("ErrCantDoBackgroundCommands")) {
			return 0x14;
		}  else if(aString.equals("ErrTransportNotAvailable")) {
			return 0x15;
		}  else if(aString.equals("ErrLogFileError")) {
			return 0x16;
		}  else if(aString.equals("ErrSessionDoesNotExist")) {
			return 0x17;
		}  else if(aString.equals("ErrSessionSuspended")) {
			return 0x18;
		}  else if(aString.equals("ErrSessionNotSuspended")) {
			return 0x19;
		}  else if(aString.equals("ErrSessionRunning")) {
			return 0x1a;
		}  else if(aString.equals("ErrThirdTierFailure")) {
			return 0x1b;
		}  else if(aString.equals("ErrLoginHostDoesNotExist")) {
			return 0x1c;
		}  else if(aString.equals("ErrLoginTransportNotAvailable")) {
			return 0x1d;
		}  else if(aString.equals("ErrLoginPasswordNotAvailable")) {
			return 0x1e;
		}  else if(aString.equals("ErrRequestNotSupported")) {
			return 0x1f;
		}  else if(aString.equals("ErrRequestNotImplemented")) {
			return 0x20;
		}  else if(aString.equals("ErrUnknown")) {
			return 0x21;
		}  else if(aString.equals("ErrInternalError")) {
			return 0x22;
		}  else if(aString.equals("ErrLoginScriptNotAvailable")) {
			return 0x23;
		}  else if(aString.equals("ErrBadLoginPasswordPair")) {
			return 0x24;
		}  else if(aString.equals("ErrProtocolEngineDied")) {
			return 0x25;
		}  else if(aString.equals("ErrSessionManagerTimeout")) {
			return 0x26;
		}  else if(aString.equals("ErrCannotDoBackgroundCommands")) {
			return 0x27;
		}  else if(aString.equals("ErrRequiresThirdTierConnection")) {
			return 0x28;
		}  else if(aString.equals("ErrNoDisplayPortAvailableForUser")) {
			return 0x29;
		}  else if(aString.equals("ErrNoHostSpecified")) {
			return 0x2a;
		}  else if(aString.equals("ErrExpectInitialisationFailed")) {
			return 0x2b;
		}  else if(aString.equals("ErrEvalFileFailed")) {
			return 0x2c;
		}  else if(aString.equals("ErrCreateInterpreterFailed")) {
			return 0x2d;
		}  else if(aString.equals("ErrChdirFailed")) {
			return 0x2e;
		}  else if(aString.equals("ErrReadError")) {
			return 0x2f;
		}  else if(aString.equals("ErrWriteError")) {
			return 0x30;
		}  else if(aString.equals("ErrEndOfFile")) {
			return 0x31;
		}  else if(aString.equals("ErrBadMagic")) {
			return 0x32;
		}  else if(aString.equals("ErrBadMessage")) {
			return 0x33;
		}  else if(aString.equals("ErrStaleCookie")) {
			return 0x34;
		}  else if(aString.equals("ErrEatenCookie")) {
			return 0x35;
		}  else if(aString.equals("ErrDifferentCookie")) {
			return 0x36;
		}  else if(aString.equals("ErrLaunchPolicyNotFound")) {
			return 0x37;
		}  else if(aString.equals("ErrBadLength")) {
			return 0x38;
		}  else if(aString.equals("ErrInvalidConfigObject")) {
			return 0x39;
		}  else if(aString.equals("ErrSessionCircuitNotFound")) {
			return 0x3a;
		}  else if(aString.equals("ErrExecutionCircuitNotFound")) {
			return 0x3b;
		}  else if(aString.equals("ErrAttributeNotFound")) {
			return 0x3c;
		}  else if(aString.equals("ErrCircuitNotFound")) {
			return 0x3d;
		}  else if(aString.equals("ErrCreateFailed")) {
			return 0x3e;
		}  else if(aString.equals("ErrComplete")) {
			return 0x3f;
		}  else if(aString.equals("ErrNoLicense")) {
			return 0x40;
		}  else if(aString.equals("ErrNonZeroConnectresult")) {
			return 0x41;
		}  else if(aString.equals("ErrUserAbort")) {
			return 0x42;
		}  else if(aString.equals("ErrClientEndOfFileOnConnection")) {
			return 0x43;
		}  else if(aString.equals("ErrNothingToDo")) {
			return 0x44;
		}  else if(aString.equals("ErrScriptFileNotFound")) {
			return 0x45;
		}  else if(aString.equals("ErrProtocolEngineExecFailed")) {
			return 0x46;
		}  else if(aString.equals("ErrIoError")) {
			return 0x47;
		}  else if(aString.equals("ErrEof")) {
			return 0x48;
		}  else if(aString.equals("ErrTscLicenseError")) {
			return 0x49;
		}  else if(aString.equals("ErrDialogNotSupported")) {
			return 0x4a;
		}  else if(aString.equals("ErrDeleted")) {
			return 0x4b;
		}  else if(aString.equals("ErrApplicationServerNoDisplay")) {
			return 0x4c;
		}  

		// The input string is the message, so a caller logging the exception sees the exact name
		// that failed, with its spacing and case.
		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of a parameter type
	 */
	public static final String stringOfParameterType(int index) {
		// Parameter types 0x0 to 0x3 are named; ParameterTypeLast 0x4 and any other int go to the
		// default branch.
		switch (index) {
		case ParameterTypeInt:
			return "ParameterTypeInt";
		case ParameterTypeBool:
			return "ParameterTypeBool";
		case ParameterTypeUnicode:
			return "ParameterTypeUnicode";
		case ParameterTypeUnicodeList:
			return "ParameterTypeUnicodeList";
		default:
			return "Unknown ParameterType (" + index + ")";
		}
	}

	/**
	 * Exact-match lookup of the four parameter type names. The literals 0x0 to 0x3 repeat the
	 * constants above.
	 */
	public static final int getParameterTypeFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("ParameterTypeInt")) {
			return 0x0;
		}  else if(aString.equals("ParameterTypeBool")) {
			return 0x1;
		}  else if(aString.equals("ParameterTypeUnicode")) {
			return 0x2;
		}  else if(aString.equals("ParameterTypeUnicodeList")) {
			return 0x3;
		}  

		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of a command
	 */
	public static final String stringOfCommand(int index) {
		// The fifteen command values 0x0 to 0xe are contiguous, so every int in that range has a
		// name, while CommandLast 0xf prints as "Unknown Command (15)".
		switch (index) {
		case CmdInit:
			return "CmdInit";
		case CmdCreate:
			return "CmdCreate";
		case CmdRunCommand:
			return "CmdRunCommand";
		case CmdSuspend:
			return "CmdSuspend";
		case CmdDelete:
			return "CmdDelete";
		case CmdParameterChange:
			return "CmdParameterChange";
		case CmdParameterGet:
			return "CmdParameterGet";
		case CmdConnect:
			return "CmdConnect";
		case CmdInfo:
			return "CmdInfo";
		case CmdExit:
			return "CmdExit";
		case CmdExecute:
			return "CmdExecute";
		case CmdScriptInfo:
			return "CmdScriptInfo";
		case CmdRecover:
			return "CmdRecover";
		case CmdAuthRequest:
			return "CmdAuthRequest";
		case CmdSetBuffer:
			return "CmdSetBuffer";
		default:
			return "Unknown Command (" + index + ")";
		}
	}

	/**
	 * Commands share their values with other groups: "CmdExecute" returns 0xa, as OpCodeWPELaunch
	 * does, so the result keeps no record of which group it came from.
	 */
	public static final int getCommandFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("CmdInit")) {
			return 0x0;
		}  else if(aString.equals("CmdCreate")) {
			return 0x1;
		}  else if(aString.equals("CmdRunCommand")) {
			return 0x2;
		}  else if(aString.equals("CmdSuspend")) {
			return 0x3;
		}  else if(aString.equals("CmdDelete")) {
			return 0x4;
		}  else if(aString.equals("CmdParameterChange")) {
			return 0x5;
		}  else if(aString.equals("CmdParameterGet")) {
			return 0x6;
		}  else if(aString.equals("CmdConnect")) {
			return 0x7;
		}  else if(aString.equals("CmdInfo")) {
			return 0x8;
		}  else if(aString.equals("CmdExit")) {
			return 0x9;
		}  else if(aString.equals("CmdExecute")) {
			return 0xa;
		}  else if(aString.equals("CmdScriptInfo")) {
			return 0xb;
		}  else if(aString.equals("CmdRecover")) {
			return 0xc;
		}  else if(aString.equals("CmdAuthRequest")) {
			return 0xd;
		}  else if(aString.equals("CmdSetBuffer")) {
			return 0xe;
		}  

		// As in every get...FromString method, the thrown ArrayIndexOutOfBoundsException carries
		// the unmatched name rather than an index, despite its type.
		throw new ArrayIndexOutOfBoundsException(aString);
	}

	/*
	 * Get a string representation of a type
	 */
	public static final String stringOfType(int index) {
		// Three message types start at 0x0; TypeLast 0x3 and any other value print as "Unknown
		// Type (n)".
		switch (index) {
		case TypeRequest:
			return "TypeRequest";
		case TypeResponse:
			return "TypeResponse";
		case TypeEvent:
			return "TypeEvent";
		default:
			return "Unknown Type (" + index + ")";
		}
	}

	/**
	 * Returns 0x0, 0x1 or 0x2 for the three exact type names and otherwise throws with the input
	 * as the message; a null input fails with NullPointerException at the first equals.
	 */
	public static final int getTypeFromString(String aString)
			throws ArrayIndexOutOfBoundsException {
		if(aString.equals("TypeRequest")) {
			return 0x0;
		}  else if(aString.equals("TypeResponse")) {
			return 0x1;
		}  else if(aString.equals("TypeEvent")) {
			return 0x2;
		}  

		throw new ArrayIndexOutOfBoundsException(aString);
	}
}
