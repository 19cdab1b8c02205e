/*
 * Holds the numeric codes of a protocol's commands, error results, authentication kinds, atom
 * syntaxes, atom classes, event flags and other enumerations as int constants, and converts them
 * to and from text. Each group has a stringOf method that maps a code to its constant's name
 * through a switch, and a get...FromString method that maps the exact name back, so the pair
 * round-trips for every named code. Atom syntaxes and atom classes also have a two-way mime string
 * mapping held in static Hashtable pairs, seeded by the static block at class load and extendable
 * at run time through the addMimeMapping methods. Three predicates report which numeric ID band a
 * value lies in.
 */
package com.jalnotor.tta.common.asad;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * All members are static and no instance state exists; the only mutable state is the four mime
 * Hashtables, which every caller in the JVM shares.
 */
public class AsadValues
{

        /**
         * Command codes run from 0 to 14 with 3 left without a constant, plus CmdComposite at 101;
         * because 3 has no name, stringOfCommand(3) yields "Unknown Command (3)" and no string
         * converts to 3.
         */
        public static final int CmdNegotiate = 0;
        public static final int CmdLogin = 1;
        public static final int CmdNoOp = 2;
        public static final int CmdLookup = 4;
        public static final int CmdSearch = 5;
        public static final int CmdCreate = 6;
        public static final int CmdDelete = 7;
        public static final int CmdRename = 8;
        public static final int CmdModify = 9;
        public static final int CmdChangeNotify = 10;
        public static final int CmdChangeNotifyEvent = 11;
        public static final int CmdAuxServerChangeNotify = 12;
        public static final int CmdAuxServerChangeNotifyEvent = 13;
        public static final int CmdResourceLogin = 14;
        public static final int CmdComposite = 101;
        /**
         * CommandLast, like every *Last constant in this class, is one past the highest code of
         * its group and has no case in the matching stringOf method, so stringOfCommand(102)
         * returns "Unknown Command (102)" and getCommandFromString("CommandLast") throws.
         */
        public static final int CommandLast = 102;

        /**
         * Error codes form an unbroken run from ErrSuccess (0) to ErrPasswordExpired (41), so any
         * value in 0..41 gets its own name from stringOfError and only values outside that range
         * reach the fallback text.
         */
        public static final int ErrSuccess = 0;
        public static final int ErrInvalid = 1;
        public static final int ErrUnspecified = 2;
        public static final int ErrNotImplemented = 3;
        public static final int ErrWontPerform = 4;
        public static final int ErrNotUnderstood = 5;
        public static final int ErrRequireAuth = 6;
        public static final int ErrNoResource = 7;
        public static final int ErrTransportTemporary = 8;
        public static final int ErrTransportPermanent = 9;
        public static final int ErrWait = 10;
        public static final int ErrNoPrevious = 11;
        public static final int ErrDoesNotExist = 12;
        public static final int ErrDoesExist = 13;
        public static final int ErrInvalidExpression = 14;
        public static final int ErrLevelUnsupported = 15;
        public static final int ErrCannotDo = 16;
        public static final int ErrExtendedError = 17;
        public static final int ErrDataStoreFailure = 18;
        public static final int ErrPrerequisiteNotMet = 19;
        public static final int ErrWouldBlock = 20;
        public static final int ErrPermissionDenied = 21;
        public static final int ErrBadActor = 22;
        public static final int ErrRequireThirdTierAuth = 23;
        public static final int ErrRequireSessionLogin = 24;
        public static final int ErrReduceCPUUsage = 25;
        public static final int ErrAnonymousLoginDisabled = 26;
        public static final int ErrNoSecureServer = 27;
        public static final int ErrNoUnsecureServer = 28;
        public static final int ErrPartialResults = 29;
        public static final int ErrCountExceeded = 30;
        public static final int ErrTimeExceeded = 31;
        public static final int ErrLoggedOut = 32;
        public static final int ErrServerDisabled = 33;
        public static final int ErrInsufficientLicenses = 34;
        public static final int ErrEvalExpired = 35;
        public static final int ErrWebTokenInvalid = 36;
        public static final int ErrAmbigNotSupported = 37;
        public static final int ErrDupLoginNotSupported = 38;
        public static final int ErrCALExists = 39;
        public static final int ErrSKIDPartial = 40;
        public static final int ErrPasswordExpired = 41;
        public static final int ErrorLast = 42;

        /**
         * Context codes 0 to 2, with ContextLast (3) closing the run; stringOfContext and
         * getContextFromString cover exactly these three names.
         */
        public static final int CtxObject = 0;
        public static final int CtxUser = 1;
        public static final int CtxHost = 2;
        public static final int ContextLast = 3;

        /**
         * Authentication kinds form an unbroken run 0 to 4; code 0 has its own name, so
         * stringOfAuthentication(0) returns "AuthNone", not the fallback text.
         */
        public static final int AuthNone = 0;
        public static final int AuthPlainText = 1;
        public static final int AuthSASL = 2;
        public static final int AuthLogout = 3;
        public static final int AuthSKID = 4;
        public static final int AuthenticationLast = 5;

        /**
         * Negotiate types 0 to 2, converted by stringOfNegotiateType and
         * getNegotiateTypeFromString; NegotiateTypeLast (3) only marks the end.
         */
        public static final int NegTypeBasic = 0;
        public static final int NegTypeUser = 1;
        public static final int NegTypePeer = 2;
        public static final int NegotiateTypeLast = 3;

        /**
         * Protocol engine type codes 0 to 4; code 0 is named PETypeUnknown, so
         * stringOfProtocolEngineType(0) returns that name instead of "Unknown ProtocolEngineType
         * (0)".
         */
        public static final int PETypeUnknown = 0;
        public static final int PETypeSCOX11 = 1;
        public static final int PETypeSCOTerminal = 2;
        public static final int PETypeSCONull = 3;
        public static final int PETypeSCOWebtop = 4;
        public static final int ProtocolEngineTypeLast = 5;

        /**
         * Protocol engine mode codes 0 to 4, parallel in layout to the type codes above but
         * converted by their own pair of methods, so a mode name passed to
         * getProtocolEngineTypeFromString throws.
         */
        public static final int PEModeUnknown = 0;
        public static final int PEModeSCODefault = 1;
        public static final int PEModeSCOAnsi = 2;
        public static final int PEModeSCOVt420 = 3;
        public static final int PEModeSCOWyse60 = 4;
        public static final int ProtocolEngineModeLast = 5;

        /**
         * Info levels start at 1, not 0, so stringOfInfolevelObject(0) falls through to "Unknown
         * InfolevelObject (0)" and no name converts to 0. Numerically InfoObjAll (3) equals 1 | 2,
         * though no code here combines or tests these values as bits.
         */
        public static final int InfoObjHeader = 1;
        public static final int InfoObjNamedAttributes = 2;
        public static final int InfoObjAll = 3;
        public static final int InfolevelObjectLast = 4;

        /**
         * Modify levels form an unbroken run 0 to 4, with ModifyLevelLast (5) as the end marker.
         */
        public static final int ModifyLevelReplace = 0;
        public static final int ModifyLevelAppend = 1;
        public static final int ModifyLevelDelete = 2;
        public static final int ModifyLevelReplaceValue = 3;
        public static final int ModifyLevelDeleteValue = 4;
        public static final int ModifyLevelLast = 5;

        /**
         * Change notify levels 0 to 2; these share the numbers 0 to 2 with the change notify
         * scopes further down, so the right conversion method must be chosen by context, not by
         * value.
         */
        public static final int ChangeNotifyLevelRegister = 0;
        public static final int ChangeNotifyLevelUnregister = 1;
        public static final int ChangeNotifyLevelRegisterAndSearch = 2;
        public static final int ChangeNotifyLevelLast = 3;

        /**
         * Atom syntax codes leave 4 without a constant: it has no name, and since the static block
         * seeds no mime string for it, mimeOfAtomsSyntax(4) returns the generated
         * "x-tfn/atomsyntaxvalue-4".
         */
        public static final int AtomSyntaxUnknown = 0;
        public static final int AtomSyntaxString = 1;
        public static final int AtomSyntaxInteger = 2;
        public static final int AtomSyntaxObjectName = 3;
        public static final int AtomSyntaxAtomClass = 5;
        public static final int AtomSyntaxBoolean = 6;
        public static final int AtomSyntaxTime = 7;
        public static final int AtomSyntaxBinary = 8;
        public static final int AtomSyntaxInsensitiveString = 9;
        public static final int AtomsSyntaxLast = 10;
        /**
         * Forward syntax mime table, Integer code to mime string. Its field initializer runs
         * before the static block at the end of the class, because static initializers run in
         * textual order, so the block's addMimeMappingAtomsSyntax calls find the table ready.
         */
        private static Hashtable tomimetable_AtomsSyntax = new Hashtable();
        /**
         * Reverse syntax mime table, mime string to Integer code, kept in step with the forward
         * table by addMimeMappingAtomsSyntax and enumerated by getMimeTypesAtomsSyntax.
         */
        private static Hashtable frommimetable_AtomsSyntax = new Hashtable();

        /**
         * The three ID bands 1000..9999, 10000..19999 and 20000..29999 are inclusive at both ends,
         * adjacent and disjoint; for example 9999 is a system object while 10000 is a protocol
         * engine configuration object, and values below 1000 or above 29999 are in no band.
         */
        public static final int SystemObjectIDMin = 1000;
        public static final int SystemObjectIDMax = 9999;

        public static final int ProtocolEngineCfgObjectIDMin = 10000;
        public static final int ProtocolEngineCfgObjectIDMax = 19999;

        public static final int ApplicationTypeIDMin = 20000;
        public static final int ApplicationTypeIDMax = 29999;

        /**
         * Retired atom class numbers sit among the active AtomClass numbers in the 1023..1043 span
         * without reusing any of them, e.g. 1027 is AtomClassLoginCountServiceEntry while 1026 and
         * 1028 are retired. They have their own name conversions but no seeded mime strings, so
         * mimeOfAtomsClass(1023) gives "x-tfn/atomclassvalue-1023".
         */
        public static final int RetiredAtomClassSCOConsoleApplication = 1023;
        public static final int RetiredAtomClassVT420Application = 1024;
        public static final int RetiredAtomClassNullPEApplication = 1025;
        public static final int RetiredAtomClassXApplication = 1026;
        public static final int RetiredAtomClassWyseApplication = 1028;
        public static final int RetiredAtomClassCfgXProtocolEngine = 1031;
        public static final int RetiredAtomClassCfgCharacterProtocolEngine = 1032;
        public static final int RetiredAtomClassWinCenterApplication = 1037;
        public static final int RetiredAtomClassCfgNullProtocolEngine = 1043;
        public static final int RetiredAtomsClassLast = 1044;

        /**
         * Active atom class codes: 0 and 1 lie outside every ID band, 1000..1055 lie in the
         * system-object band, and AtomClassPrintLauncherObject (20007) lies in the application
         * band, so isApplicationObject(20007) is true while isSystemObject(20007) is false.
         */
        public static final int AtomClassUnknown = 0;
        public static final int AtomClassSeeObjectClass = 1;
        public static final int AtomClassApplication = 1000;
        public static final int AtomClassDocument = 1001;
        public static final int AtomClassPerson = 1002;
        public static final int AtomClassGroup = 1003;
        public static final int AtomClassOrgUnit = 1004;
        public static final int AtomClassDNSDomainComponent = 1005;
        public static final int AtomClassTFNJunction = 1006;
        public static final int AtomClassHost = 1007;
        public static final int AtomClassAlias = 1008;
        public static final int AtomClassTFNComponent = 1009;
        public static final int AtomClassGeneric = 1010;
        public static final int AtomClassOrganisation = 1011;
        public static final int AtomClassAppDocument = 1012;
        public static final int AtomClassHtmlDocument = 1013;
        public static final int AtomClassUser = 1014;
        public static final int AtomClassCfgClassToSchema = 1015;
        public static final int AtomClassObjectSchema = 1016;
        public static final int AtomClassAttributeSchema = 1017;
        public static final int AtomClassTop = 1018;
        public static final int AtomClassCache = 1019;
        public static final int AtomClassDevice = 1020;
        public static final int AtomClassTTSession = 1021;
        public static final int AtomClassCharacterApplication = 1022;
        public static final int AtomClassLoginCountServiceEntry = 1027;
        public static final int AtomClassCfgAsadEngine = 1029;
        public static final int AtomClassCfgSessionManager = 1030;
        public static final int AtomClassCfgLicensing = 1033;
        public static final int AtomClassRole = 1034;
        public static final int AtomClassCfgGlobal = 1035;
        public static final int AtomClassCfgDataStore = 1036;
        public static final int AtomClassConnection = 1038;
        public static final int AtomClassLicenseDetails = 1039;
        public static final int AtomClassHostGroup = 1040;
        public static final int AtomClassCfgClassToPE = 1041;
        public static final int AtomClassLoadServiceTableEntry = 1042;
        public static final int AtomClassDNSHost = 1044;
        public static final int AtomClassWebtopPerson = 1050;
        public static final int AtomClassWebtopObject = 1051;
        public static final int AtomClassPrintJob = 1052;
        public static final int AtomClassPrintSummary = 1053;
        public static final int AtomClassNameMapping = 1054;
        public static final int AtomClassCfgPrinting = 1055;
        public static final int AtomClassPrintLauncherObject = 20007;


   /**
    * Derived from the highest class code instead of written out, so it evaluates to 20008 and
    * follows AtomClassPrintLauncherObject if that value changes.
    */
   public static final int AtomsClassLast = AtomClassPrintLauncherObject + 1;
      
        /**
         * Class mime tables are declared without initializers and created inside the static block
         * just before they are seeded; addMimeMappingAtomsClass must not run earlier in class
         * initialization, or put would be called on null.
         */
        private static Hashtable tomimetable_AtomsClass;
        private static Hashtable frommimetable_AtomsClass;

        /**
         * Special character codes 64512..64516, all below 65536 and therefore representable as a
         * Java char; stringOfUnicodeChar and getUnicodeCharFromString convert them.
         */
        public static final int UniCharWildSingleChar = 64512;
        public static final int UniCharWildStopAtDelimiter = 64513;
        public static final int UniCharWildAnything = 64514;
        public static final int UniCharHostFilenameSeparator = 64515;
        public static final int UniCharStringSeparator = 64516;
        public static final int UnicodeCharLast = 64517;

        /**
         * SSL levels 0 to 3, with 0 named SSLLevelUndefined so that an unset level still has a
         * name in stringOfSSLConnectionLevel.
         */
        public static final int SSLLevelUndefined = 0;
        public static final int SSLLevelStandard = 1;
        public static final int SSLLevelInternational = 2;
        public static final int SSLLevelStrong = 3;
        public static final int SSLConnectionLevelLast = 4;

        /**
         * SASL states form an unbroken run 0 to 4, converted by stringOfSASLState and
         * getSASLStateFromString.
         */
        public static final int SASLStateNegotiate = 0;
        public static final int SASLStateCompletion = 1;
        public static final int SASLStateFailed = 2;
        public static final int SASLStateChallenge = 3;
        public static final int SASLStateAbort = 4;
        public static final int SASLStateLast = 5;

        /**
         * Event codes are bit flags: added 1, removed 2, renamed 4, changed 8, and each combined
         * constant is the OR of its parts, e.g. EventObjectAdded_Renamed_Changed = 1 | 4 | 8 = 13
         * and EventObjectAdded_Removed = 1 | 2 = 3. EventNone (0) has no bit set.
         */
        public static final int EventNone = 0;
        public static final int EventObjectAdded = 1;
        public static final int EventObjectRemoved = 2;
        public static final int EventObjectRenamed = 4;
        public static final int EventObjectChanged = 8;
        public static final int EventObjectAdded_Removed = 3;
        public static final int EventObjectAdded_Renamed = 5;
        public static final int EventObjectRemoved_Renamed = 6;

        public static final int EventObjectAdded_Removed_Renamed = 7;

        public static final int EventObjectAdded_Changed = 9;
        public static final int EventObjectRemoved_Changed = 10;

        public static final int EventObjectAdded_Removed_Changed = 11;

        public static final int EventObjectAdded_Renamed_Changed = 13;
        public static final int EventObjectRemoved_Renamed_Changed = 14;
        public static final int EventObjectAdded_Removed_Renamed_Changed = 15;

        /**
         * EventLast (16) is one past the all-flags value 15, which is also the next unused bit.
         */
        public static final int EventLast = 16;

        /**
         * Change notify scopes 0 to 2, converted by stringOfChangeNotifyScope and
         * getChangeNotifyScopeFromString.
         */
        public static final int ChangeNotifyObjectScope = 0;
        public static final int ChangeNotifyChildrenScope = 1;
        public static final int ChangeNotifyTreeScope = 2;
        public static final int ChangeNotifyScopeLast = 3;

        /**
         * Maps a command code to its constant's name through a switch; any code without a case,
         * including the gap at 3 and CommandLast, produces "Unknown Command (n)" instead of an
         * exception, so any int can be passed and a non-null string always comes back.
         */
        public final static String stringOfCommand(int value)
        {
                switch (value)
                {

                        case CmdNegotiate:
                                return "CmdNegotiate";
                        case CmdLogin:
                                return "CmdLogin";
                        case CmdNoOp:
                                return "CmdNoOp";
                        case CmdLookup:
                                return "CmdLookup";
                        case CmdSearch:
                                return "CmdSearch";
                        case CmdCreate:
                                return "CmdCreate";
                        case CmdDelete:
                                return "CmdDelete";
                        case CmdRename:
                                return "CmdRename";
                        case CmdModify:
                                return "CmdModify";
                        case CmdChangeNotify:
                                return "CmdChangeNotify";
                        case CmdChangeNotifyEvent:
                                return "CmdChangeNotifyEvent";
                        case CmdAuxServerChangeNotify:
                                return "CmdAuxServerChangeNotify";
                        case CmdAuxServerChangeNotifyEvent:
                                return "CmdAuxServerChangeNotifyEvent";
                        case CmdResourceLogin:
                                return "CmdResourceLogin";
                        case CmdComposite:
                                return "CmdComposite";
                }

                // The fallback embeds the raw number, so distinct unknown codes give distinct
                // texts, but none of these texts is accepted by getCommandFromString.
                return "Unknown Command (" + (value) + ")";
        }

        /**
         * Inverse of stringOfCommand: compares the argument with each name in turn using
         * case-sensitive equals and returns the first match, e.g. "CmdModify" gives 9. Any other
         * string, such as "cmdmodify" or "Unknown Command (3)", raises
         * ArrayIndexOutOfBoundsException with the string as its message; a null argument fails
         * with NullPointerException at the first equals call.
         */
        public final static int getCommandFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("CmdNegotiate"))
                        return CmdNegotiate;

                if (value.equals("CmdLogin"))
                        return CmdLogin;

                if (value.equals("CmdNoOp"))
                        return CmdNoOp;

                if (value.equals("CmdLookup"))
                        return CmdLookup;

                if (value.equals("CmdSearch"))
                        return CmdSearch;

                if (value.equals("CmdCreate"))
                        return CmdCreate;

                if (value.equals("CmdDelete"))
                        return CmdDelete;

                if (value.equals("CmdRename"))
                        return CmdRename;

                if (value.equals("CmdModify"))
                        return CmdModify;

                if (value.equals("CmdChangeNotify"))
                        return CmdChangeNotify;

                if (value.equals("CmdChangeNotifyEvent"))
                        return CmdChangeNotifyEvent;

                if (value.equals("CmdAuxServerChangeNotify"))
                        return CmdAuxServerChangeNotify;

                if (value.equals("CmdAuxServerChangeNotifyEvent"))
                        return CmdAuxServerChangeNotifyEvent;

                if (value.equals("CmdResourceLogin"))
                        return CmdResourceLogin;

                if (value.equals("CmdComposite"))
                        return CmdComposite;

                // This exception is unchecked, so the throws clause only documents it; callers
                // that convert text from outside must catch it themselves, since the compiler will
                // not insist.
                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Every code from 0 to 41 hits a case; only values outside that range, e.g. 42 or -1,
         * reach the "Unknown Error (n)" fallback.
         */
        public final static String stringOfError(int value)
        {
                switch (value)
                {

                        case ErrSuccess:
                                return "ErrSuccess";
                        case ErrInvalid:
                                return "ErrInvalid";
                        case ErrUnspecified:
                                return "ErrUnspecified";
                        case ErrNotImplemented:
                                return "ErrNotImplemented";
                        case ErrWontPerform:
                                return "ErrWontPerform";
                        case ErrNotUnderstood:
                                return "ErrNotUnderstood";
                        case ErrRequireAuth:
                                return "ErrRequireAuth";
                        case ErrNoResource:
                                return "ErrNoResource";
                        case ErrTransportTemporary:
                                return "ErrTransportTemporary";
                        case ErrTransportPermanent:
                                return "ErrTransportPermanent";
                        case ErrWait:
                                return "ErrWait";
                        case ErrNoPrevious:
                                return "ErrNoPrevious";
                        case ErrDoesNotExist:
                                return "ErrDoesNotExist";
                        case ErrDoesExist:
                                return "ErrDoesExist";
                        case ErrInvalidExpression:
                                return "ErrInvalidExpression";
                        case ErrLevelUnsupported:
                                return "ErrLevelUnsupported";
                        case ErrCannotDo:
                                return "ErrCannotDo";
                        case ErrExtendedError:
                                return "ErrExtendedError";
                        case ErrDataStoreFailure:
                                return "ErrDataStoreFailure";
                        case ErrPrerequisiteNotMet:
                                return "ErrPrerequisiteNotMet";
                        case ErrWouldBlock:
                                return "ErrWouldBlock";
                        case ErrPermissionDenied:
                                return "ErrPermissionDenied";
                        case ErrBadActor:
                                return "ErrBadActor";
                        case ErrRequireThirdTierAuth:
                                return "ErrRequireThirdTierAuth";
                        case ErrRequireSessionLogin:
                                return "ErrRequireSessionLogin";
                        case ErrReduceCPUUsage:
                                return "ErrReduceCPUUsage";
                        case ErrAnonymousLoginDisabled:
                                return "ErrAnonymousLoginDisabled";
                        case ErrNoSecureServer:
                                return "ErrNoSecureServer";
                        case ErrNoUnsecureServer:
                                return "ErrNoUnsecureServer";
                        case ErrPartialResults:
                                return "ErrPartialResults";
                        case ErrCountExceeded:
                                return "ErrCountExceeded";
                        case ErrTimeExceeded:
                                return "ErrTimeExceeded";
                        case ErrLoggedOut:
                                return "ErrLoggedOut";
                        case ErrServerDisabled:
                                return "ErrServerDisabled";
                        case ErrInsufficientLicenses:
                                return "ErrInsufficientLicenses";
                        case ErrEvalExpired:
                                return "ErrEvalExpired";
                        case ErrWebTokenInvalid:
                                return "ErrWebTokenInvalid";
                        case ErrAmbigNotSupported:
                                return "ErrAmbigNotSupported";
                        case ErrDupLoginNotSupported:
                                return "ErrDupLoginNotSupported";
                        case ErrCALExists:
                                return "ErrCALExists";
                        case ErrSKIDPartial:
                                return "ErrSKIDPartial";
                        case ErrPasswordExpired:
                                return "ErrPasswordExpired";
                }

                // As with every stringOf method here, the fallback never throws, so a peer's
                // unrecognised error number can still be rendered.
                return "Unknown Error (" + (value) + ")";
        }

        /**
         * Linear scan of up to 42 case-sensitive comparisons, one per error name in code order; a
         * late name such as "ErrPasswordExpired" matches only after all earlier ones fail, and an
         * unmatched string throws ArrayIndexOutOfBoundsException carrying the input.
         */
        public final static int getErrorFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("ErrSuccess"))
                        return ErrSuccess;

                if (value.equals("ErrInvalid"))
                        return ErrInvalid;

                if (value.equals("ErrUnspecified"))
                        return ErrUnspecified;

                if (value.equals("ErrNotImplemented"))
                        return ErrNotImplemented;

                if (value.equals("ErrWontPerform"))
                        return ErrWontPerform;

                if (value.equals("ErrNotUnderstood"))
                        return ErrNotUnderstood;

                if (value.equals("ErrRequireAuth"))
                        return ErrRequireAuth;

                if (value.equals("ErrNoResource"))
                        return ErrNoResource;

                if (value.equals("ErrTransportTemporary"))
                        return ErrTransportTemporary;

                if (value.equals("ErrTransportPermanent"))
                        return ErrTransportPermanent;

                if (value.equals("ErrWait"))
                        return ErrWait;

                if (value.equals("ErrNoPrevious"))
                        return ErrNoPrevious;

                if (value.equals("ErrDoesNotExist"))
                        return ErrDoesNotExist;

                if (value.equals("ErrDoesExist"))
                        return ErrDoesExist;

                if (value.equals("ErrInvalidExpression"))
                        return ErrInvalidExpression;

                if (value.equals("ErrLevelUnsupported"))
                        return ErrLevelUnsupported;

                if (value.equals("ErrCannotDo"))
                        return ErrCannotDo;

                if (value.equals("ErrExtendedError"))
                        return ErrExtendedError;

                if (value.equals("ErrDataStoreFailure"))
                        return ErrDataStoreFailure;

                if (value.equals("ErrPrerequisiteNotMet"))
                        return ErrPrerequisiteNotMet;

                if (value.equals("ErrWouldBlock"))
                        return ErrWouldBlock;

                if (value.equals("ErrPermissionDenied"))
                        return ErrPermissionDenied;

                if (value.equals("ErrBadActor"))
                        return ErrBadActor;

                if (value.equals("ErrRequireThirdTierAuth"))
                        return ErrRequireThirdTierAuth;

                if (value.equals("ErrRequireSessionLogin"))
                        return ErrRequireSessionLogin;

                if (value.equals("ErrReduceCPUUsage"))
                        return ErrReduceCPUUsage;

                if (value.equals("ErrAnonymousLoginDisabled"))
                        return ErrAnonymousLoginDisabled;

                if (value.equals("ErrNoSecureServer"))
                        return ErrNoSecureServer;

                if (value.equals("ErrNoUnsecureServer"))
                        return ErrNoUnsecureServer;

                if (value.equals("ErrPartialResults"))
                        return ErrPartialResults;

                if (value.equals("ErrCountExceeded"))
                        return ErrCountExceeded;

                if (value.equals("ErrTimeExceeded"))
                        return ErrTimeExceeded;

                if (value.equals("ErrLoggedOut"))
                        return ErrLoggedOut;

                if (value.equals("ErrServerDisabled"))
                        return ErrServerDisabled;

                if (value.equals("ErrInsufficientLicenses"))
                        return ErrInsufficientLicenses;

                if (value.equals("ErrEvalExpired"))
                        return ErrEvalExpired;

                if (value.equals("ErrWebTokenInvalid"))
                        return ErrWebTokenInvalid;

                if (value.equals("ErrAmbigNotSupported"))
                        return ErrAmbigNotSupported;

                if (value.equals("ErrDupLoginNotSupported"))
                        return ErrDupLoginNotSupported;

                if (value.equals("ErrCALExists"))
                        return ErrCALExists;

                if (value.equals("ErrSKIDPartial"))
                        return ErrSKIDPartial;

                if (value.equals("ErrPasswordExpired"))
                        return ErrPasswordExpired;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names the three context codes; any other value, including ContextLast, yields "Unknown
         * Context (n)".
         */
        public final static String stringOfContext(int value)
        {
                switch (value)
                {

                        case CtxObject:
                                return "CtxObject";
                        case CtxUser:
                                return "CtxUser";
                        case CtxHost:
                                return "CtxHost";
                }

                return "Unknown Context (" + (value) + ")";
        }

        /**
         * Exact, case-sensitive inverse of stringOfContext; e.g. "CtxHost" gives 2, while "Unknown
         * Context (5)" or "ctxhost" throws ArrayIndexOutOfBoundsException.
         */
        public final static int getContextFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("CtxObject"))
                        return CtxObject;

                if (value.equals("CtxUser"))
                        return CtxUser;

                if (value.equals("CtxHost"))
                        return CtxHost;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names the authentication kinds 0 to 4; e.g. 2 returns "AuthSASL" and 5 returns "Unknown
         * Authentication (5)".
         */
        public final static String stringOfAuthentication(int value)
        {
                switch (value)
                {

                        case AuthNone:
                                return "AuthNone";
                        case AuthPlainText:
                                return "AuthPlainText";
                        case AuthSASL:
                                return "AuthSASL";
                        case AuthLogout:
                                return "AuthLogout";
                        case AuthSKID:
                                return "AuthSKID";
                }

                return "Unknown Authentication (" + (value) + ")";
        }

        /**
         * Exact inverse of stringOfAuthentication; the SASL state names belong to a different
         * group and throw here even though they share numbers with these codes.
         */
        public final static int getAuthenticationFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("AuthNone"))
                        return AuthNone;

                if (value.equals("AuthPlainText"))
                        return AuthPlainText;

                if (value.equals("AuthSASL"))
                        return AuthSASL;

                if (value.equals("AuthLogout"))
                        return AuthLogout;

                if (value.equals("AuthSKID"))
                        return AuthSKID;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names negotiate types 0 to 2; any other value returns "Unknown NegotiateType (n)"
         * without a space inside the group label.
         */
        public final static String stringOfNegotiateType(int value)
        {
                switch (value)
                {

                        case NegTypeBasic:
                                return "NegTypeBasic";
                        case NegTypeUser:
                                return "NegTypeUser";
                        case NegTypePeer:
                                return "NegTypePeer";
                }

                return "Unknown NegotiateType (" + (value) + ")";
        }

        /**
         * Exact, case-sensitive inverse of stringOfNegotiateType; an unmatched string throws
         * ArrayIndexOutOfBoundsException with that string as message.
         */
        public final static int getNegotiateTypeFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("NegTypeBasic"))
                        return NegTypeBasic;

                if (value.equals("NegTypeUser"))
                        return NegTypeUser;

                if (value.equals("NegTypePeer"))
                        return NegTypePeer;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names protocol engine types 0 to 4; the fallback text "Unknown ProtocolEngineType (n)"
         * is reached only for values outside that range.
         */
        public final static String stringOfProtocolEngineType(int value)
        {
                switch (value)
                {

                        case PETypeUnknown:
                                return "PETypeUnknown";
                        case PETypeSCOX11:
                                return "PETypeSCOX11";
                        case PETypeSCOTerminal:
                                return "PETypeSCOTerminal";
                        case PETypeSCONull:
                                return "PETypeSCONull";
                        case PETypeSCOWebtop:
                                return "PETypeSCOWebtop";
                }

                return "Unknown ProtocolEngineType (" + (value) + ")";
        }

        /**
         * Exact inverse of stringOfProtocolEngineType, checked in code order 0 to 4;
         * "PETypeUnknown" converts to 0 like any other name and does not throw.
         */
        public final static int getProtocolEngineTypeFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("PETypeUnknown"))
                        return PETypeUnknown;

                if (value.equals("PETypeSCOX11"))
                        return PETypeSCOX11;

                if (value.equals("PETypeSCOTerminal"))
                        return PETypeSCOTerminal;

                if (value.equals("PETypeSCONull"))
                        return PETypeSCONull;

                if (value.equals("PETypeSCOWebtop"))
                        return PETypeSCOWebtop;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names protocol engine modes 0 to 4; because the type and mode groups share the numbers 0
         * to 4, the caller must pick this method, not the type one, to get the right names.
         */
        public final static String stringOfProtocolEngineMode(int value)
        {
                switch (value)
                {

                        case PEModeUnknown:
                                return "PEModeUnknown";
                        case PEModeSCODefault:
                                return "PEModeSCODefault";
                        case PEModeSCOAnsi:
                                return "PEModeSCOAnsi";
                        case PEModeSCOVt420:
                                return "PEModeSCOVt420";
                        case PEModeSCOWyse60:
                                return "PEModeSCOWyse60";
                }

                return "Unknown ProtocolEngineMode (" + (value) + ")";
        }

        /**
         * Exact inverse of stringOfProtocolEngineMode; "PEModeUnknown" returns 0, and any string
         * outside the five mode names throws.
         */
        public final static int getProtocolEngineModeFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("PEModeUnknown"))
                        return PEModeUnknown;

                if (value.equals("PEModeSCODefault"))
                        return PEModeSCODefault;

                if (value.equals("PEModeSCOAnsi"))
                        return PEModeSCOAnsi;

                if (value.equals("PEModeSCOVt420"))
                        return PEModeSCOVt420;

                if (value.equals("PEModeSCOWyse60"))
                        return PEModeSCOWyse60;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names info levels 1 to 3; 0 and 4 (InfolevelObjectLast) both fall through to "Unknown
         * InfolevelObject (n)".
         */
        public final static String stringOfInfolevelObject(int value)
        {
                switch (value)
                {

                        case InfoObjHeader:
                                return "InfoObjHeader";
                        case InfoObjNamedAttributes:
                                return "InfoObjNamedAttributes";
                        case InfoObjAll:
                                return "InfoObjAll";
                }

                return "Unknown InfolevelObject (" + (value) + ")";
        }

        /**
         * Exact inverse of stringOfInfolevelObject; the smallest value it can return is 1, never
         * 0.
         */
        public final static int getInfolevelObjectFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("InfoObjHeader"))
                        return InfoObjHeader;

                if (value.equals("InfoObjNamedAttributes"))
                        return InfoObjNamedAttributes;

                if (value.equals("InfoObjAll"))
                        return InfoObjAll;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names modify levels 0 to 4, e.g. 3 returns "ModifyLevelReplaceValue"; other values
         * return "Unknown ModifyLevel (n)".
         */
        public final static String stringOfModifyLevel(int value)
        {
                switch (value)
                {

                        case ModifyLevelReplace:
                                return "ModifyLevelReplace";
                        case ModifyLevelAppend:
                                return "ModifyLevelAppend";
                        case ModifyLevelDelete:
                                return "ModifyLevelDelete";
                        case ModifyLevelReplaceValue:
                                return "ModifyLevelReplaceValue";
                        case ModifyLevelDeleteValue:
                                return "ModifyLevelDeleteValue";
                }

                return "Unknown ModifyLevel (" + (value) + ")";
        }

        /**
         * Exact, case-sensitive inverse of stringOfModifyLevel; "ModifyLevelReplace" is tested
         * before "ModifyLevelReplaceValue", but equals compares whole strings, so the shorter name
         * never matches the longer one.
         */
        public final static int getModifyLevelFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("ModifyLevelReplace"))
                        return ModifyLevelReplace;

                if (value.equals("ModifyLevelAppend"))
                        return ModifyLevelAppend;

                if (value.equals("ModifyLevelDelete"))
                        return ModifyLevelDelete;

                if (value.equals("ModifyLevelReplaceValue"))
                        return ModifyLevelReplaceValue;

                if (value.equals("ModifyLevelDeleteValue"))
                        return ModifyLevelDeleteValue;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names change notify levels 0 to 2; 3 and above return "Unknown ChangeNotifyLevel (n)".
         */
        public final static String stringOfChangeNotifyLevel(int value)
        {
                switch (value)
                {

                        case ChangeNotifyLevelRegister:
                                return "ChangeNotifyLevelRegister";
                        case ChangeNotifyLevelUnregister:
                                return "ChangeNotifyLevelUnregister";
                        case ChangeNotifyLevelRegisterAndSearch:
                                return "ChangeNotifyLevelRegisterAndSearch";
                }

                return "Unknown ChangeNotifyLevel (" + (value) + ")";
        }

        /**
         * Exact inverse of stringOfChangeNotifyLevel; names of change notify scopes are not
         * accepted here even though they share the numbers 0 to 2.
         */
        public final static int getChangeNotifyLevelFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("ChangeNotifyLevelRegister"))
                        return ChangeNotifyLevelRegister;

                if (value.equals("ChangeNotifyLevelUnregister"))
                        return ChangeNotifyLevelUnregister;

                if (value.equals("ChangeNotifyLevelRegisterAndSearch"))
                        return ChangeNotifyLevelRegisterAndSearch;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names atom syntax codes 0 to 3 and 5 to 9; 4 and 10 (AtomsSyntaxLast) return "Unknown
         * AtomsSyntax (n)". The mime form of a code comes from mimeOfAtomsSyntax instead.
         */
        public final static String stringOfAtomsSyntax(int value)
        {
                switch (value)
                {

                        case AtomSyntaxUnknown:
                                return "AtomSyntaxUnknown";
                        case AtomSyntaxString:
                                return "AtomSyntaxString";
                        case AtomSyntaxInteger:
                                return "AtomSyntaxInteger";
                        case AtomSyntaxObjectName:
                                return "AtomSyntaxObjectName";
                        case AtomSyntaxAtomClass:
                                return "AtomSyntaxAtomClass";
                        case AtomSyntaxBoolean:
                                return "AtomSyntaxBoolean";
                        case AtomSyntaxTime:
                                return "AtomSyntaxTime";
                        case AtomSyntaxBinary:
                                return "AtomSyntaxBinary";
                        case AtomSyntaxInsensitiveString:
                                return "AtomSyntaxInsensitiveString";
                }

                return "Unknown AtomsSyntax (" + (value) + ")";
        }

        /**
         * Exact inverse of stringOfAtomsSyntax, matching constant names such as
         * "AtomSyntaxBoolean", not mime strings such as "x-tfn/boolean"; the latter throw here and
         * belong to the String overload of mimeOfAtomsSyntax.
         */
        public final static int getAtomsSyntaxFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("AtomSyntaxUnknown"))
                        return AtomSyntaxUnknown;

                if (value.equals("AtomSyntaxString"))
                        return AtomSyntaxString;

                if (value.equals("AtomSyntaxInteger"))
                        return AtomSyntaxInteger;

                if (value.equals("AtomSyntaxObjectName"))
                        return AtomSyntaxObjectName;

                if (value.equals("AtomSyntaxAtomClass"))
                        return AtomSyntaxAtomClass;

                if (value.equals("AtomSyntaxBoolean"))
                        return AtomSyntaxBoolean;

                if (value.equals("AtomSyntaxTime"))
                        return AtomSyntaxTime;

                if (value.equals("AtomSyntaxBinary"))
                        return AtomSyntaxBinary;

                if (value.equals("AtomSyntaxInsensitiveString"))
                        return AtomSyntaxInsensitiveString;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Looks the code up in the forward table, with the int boxed to an Integer key, and
         * returns the registered mime string; an unregistered code gets "x-tfn/atomsyntaxvalue-"
         * plus the number, e.g. 4 gives "x-tfn/atomsyntaxvalue-4", which the String overload turns
         * back into 4 unless that exact string was registered for another code.
         */
        public final static String mimeOfAtomsSyntax(int value)
        {
                Object ret = tomimetable_AtomsSyntax.get(value);

                if (ret != null)
                        return (String) ret;

                return "x-tfn/atomsyntaxvalue-" + value;
        }

        /**
         * Reverse of the int overload. A registered mime string wins; otherwise a string carrying
         * the generated prefix has its tail parsed as a decimal int, so "x-tfn/atomsyntaxvalue-7"
         * gives 7. Any other string, or a tail that does not parse, yields -1, a value no named
         * syntax code uses. A null argument makes Hashtable.get throw NullPointerException.
         */
        public final static int mimeOfAtomsSyntax(String value)
        {
                Object ret = frommimetable_AtomsSyntax.get(value);

                if (ret != null)
                        return ((Integer) ret).intValue();

                // The registered-table lookup comes first, so a mime registered at run time that
                // happens to start with this prefix resolves to its registered code, not to its
                // parsed tail.
                if (value.startsWith("x-tfn/atomsyntaxvalue-"))
                        try
                        {
                                // 22 is the length of "x-tfn/atomsyntaxvalue-" (6 for "x-tfn/"
                                // plus 16), so the offset must change together with the prefix
                                // text or the parse would start at the wrong character.
                                return Integer.parseInt(value.substring(22));
                        }
                        catch (Exception ex)
                        {
                                // A NumberFormatException from a tail such as "abc", an empty
                                // tail, or a number beyond the int range is folded into -1 instead
                                // of being thrown.
                                return -1;
                        }

                return -1;
        }

        /**
         * Registers both directions at once. Re-registering a code replaces its forward mime, but
         * the old mime stays in the reverse table still pointing at that code, so both strings
         * convert to it; re-registering a mime for a new code leaves the old code's forward entry
         * still naming it. Hashtable rejects null, so a null mime throws NullPointerException.
         */
        public final static void addMimeMappingAtomsSyntax(
                String mime, int value)
        {
                // Each put is a separate synchronized Hashtable call, so another thread can see
                // this forward entry before the reverse entry on the next line exists.
                tomimetable_AtomsSyntax.put(value, mime);
                frommimetable_AtomsSyntax.put(mime, value);
        }

        /**
         * Enumerates the keys of the reverse table, i.e. every registered syntax mime string
         * including ones added at run time; Hashtable guarantees no order, and generated fallback
         * strings never appear because they are never stored.
         */
        public final static Enumeration getMimeTypesAtomsSyntax()
        {
                return frommimetable_AtomsSyntax.keys();
        }

        /**
         * Common prefix of the mime strings seeded by the static block and of the generated
         * fallback strings; mimes registered later are not forced to carry it.
         */
        public final static String mimePrefixOfAtomsSyntax()
        {
                return "x-tfn/";
        }

        /**
         * Inclusive test against the system band 1000..9999; e.g. AtomClassApplication (1000) and
         * AtomClassCfgPrinting (1055) pass, while AtomClassUnknown (0) and 999 do not.
         */
        public final static boolean isSystemObject(int value)
        {
                return ((value >= SystemObjectIDMin) &&
                   (value <= SystemObjectIDMax));
        }

        /**
         * Inclusive test against 10000..19999; no constant in this class falls in this band, so it
         * only matters for codes arriving from elsewhere.
         */
        public final static boolean isPECfgObject(int value)
        {
                return (
                   (value >= ProtocolEngineCfgObjectIDMin) &&
                   (value <= ProtocolEngineCfgObjectIDMax));
        }

        /**
         * Inclusive test against 20000..29999; AtomClassPrintLauncherObject (20007) is the one
         * named class that passes.
         */
        public final static boolean isApplicationObject(int value)
        {
                return ((value >= ApplicationTypeIDMin) &&
                   (value <= ApplicationTypeIDMax));
        }

        /**
         * Names only the retired numbers; an active class code such as 1027 falls to "Unknown
         * RetiredAtomsClass (1027)", and retired numbers likewise fall to the fallback in
         * stringOfAtomsClass, so naming a code that may be of either kind takes both methods.
         */
        public final static String stringOfRetiredAtomsClass(int value)
        {
                switch (value)
                {

                        case RetiredAtomClassSCOConsoleApplication:
                                return "RetiredAtomClassSCOConsoleApplication";
                        case RetiredAtomClassVT420Application:
                                return "RetiredAtomClassVT420Application";
                        case RetiredAtomClassNullPEApplication:
                                return "RetiredAtomClassNullPEApplication";
                        case RetiredAtomClassXApplication:
                                return "RetiredAtomClassXApplication";
                        case RetiredAtomClassWyseApplication:
                                return "RetiredAtomClassWyseApplication";
                        case RetiredAtomClassCfgXProtocolEngine:
                                return "RetiredAtomClassCfgXProtocolEngine";
                        case RetiredAtomClassCfgCharacterProtocolEngine:
                                return
                                   "RetiredAtomClassCfgCharacterProtocolEngine";
                        case RetiredAtomClassWinCenterApplication:
                                return "RetiredAtomClassWinCenterApplication";
                        case RetiredAtomClassCfgNullProtocolEngine:
                                return "RetiredAtomClassCfgNullProtocolEngine";
                }

                return "Unknown RetiredAtomsClass (" + (value) + ")";
        }

        /**
         * Exact inverse of stringOfRetiredAtomsClass; active class names such as "AtomClassHost"
         * are not accepted here and throw ArrayIndexOutOfBoundsException.
         */
        public final static int getRetiredAtomsClassFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("RetiredAtomClassSCOConsoleApplication"))
                        return RetiredAtomClassSCOConsoleApplication;

                if (value.equals("RetiredAtomClassVT420Application"))
                        return RetiredAtomClassVT420Application;

                if (value.equals("RetiredAtomClassNullPEApplication"))
                        return RetiredAtomClassNullPEApplication;

                if (value.equals("RetiredAtomClassXApplication"))
                        return RetiredAtomClassXApplication;

                if (value.equals("RetiredAtomClassWyseApplication"))
                        return RetiredAtomClassWyseApplication;

                if (value.equals("RetiredAtomClassCfgXProtocolEngine"))
                        return RetiredAtomClassCfgXProtocolEngine;

                if (value.equals("RetiredAtomClassCfgCharacterProtocolEngine"))
                        return RetiredAtomClassCfgCharacterProtocolEngine;

                if (value.equals("RetiredAtomClassWinCenterApplication"))
                        return RetiredAtomClassWinCenterApplication;

                if (value.equals("RetiredAtomClassCfgNullProtocolEngine"))
                        return RetiredAtomClassCfgNullProtocolEngine;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * One case per active class code, spread from 0 to 20007; retired numbers and unassigned
         * values between active codes, such as 1045 to 1049, return "Unknown AtomsClass (n)".
         */
        public final static String stringOfAtomsClass(int value)
        {
                switch (value)
                {

                        case AtomClassUnknown:
                                return "AtomClassUnknown";
                        case AtomClassSeeObjectClass:
                                return "AtomClassSeeObjectClass";
                        case AtomClassApplication:
                                return "AtomClassApplication";
                        case AtomClassDocument:
                                return "AtomClassDocument";
                        case AtomClassPerson:
                                return "AtomClassPerson";
                        case AtomClassGroup:
                                return "AtomClassGroup";
                        case AtomClassOrgUnit:
                                return "AtomClassOrgUnit";
                        case AtomClassDNSDomainComponent:
                                return "AtomClassDNSDomainComponent";
                        case AtomClassTFNJunction:
                                return "AtomClassTFNJunction";
                        case AtomClassHost:
                                return "AtomClassHost";
                        case AtomClassAlias:
                                return "AtomClassAlias";
                        case AtomClassTFNComponent:
                                return "AtomClassTFNComponent";
                        case AtomClassGeneric:
                                return "AtomClassGeneric";
                        case AtomClassOrganisation:
                                return "AtomClassOrganisation";
                        case AtomClassAppDocument:
                                return "AtomClassAppDocument";
                        case AtomClassHtmlDocument:
                                return "AtomClassHtmlDocument";
                        case AtomClassUser:
                                return "AtomClassUser";
                        case AtomClassCfgClassToSchema:
                                return "AtomClassCfgClassToSchema";
                        case AtomClassObjectSchema:
                                return "AtomClassObjectSchema";
                        case AtomClassAttributeSchema:
                                return "AtomClassAttributeSchema";
                        case AtomClassTop:
                                return "AtomClassTop";
                        case AtomClassCache:
                                return "AtomClassCache";
                        case AtomClassDevice:
                                return "AtomClassDevice";
                        case AtomClassTTSession:
                                return "AtomClassTTSession";
                        case AtomClassCharacterApplication:
                                return "AtomClassCharacterApplication";
                        case AtomClassLoginCountServiceEntry:
                                return "AtomClassLoginCountServiceEntry";
                        case AtomClassCfgAsadEngine:
                                return "AtomClassCfgAsadEngine";
                        case AtomClassCfgSessionManager:
                                return "AtomClassCfgSessionManager";
                        case AtomClassCfgLicensing:
                                return "AtomClassCfgLicensing";
                        case AtomClassRole:
                                return "AtomClassRole";
                        case AtomClassCfgGlobal:
                                return "AtomClassCfgGlobal";
                        case AtomClassCfgDataStore:
                                return "AtomClassCfgDataStore";
                        case AtomClassConnection:
                                return "AtomClassConnection";
                        case AtomClassLicenseDetails:
                                return "AtomClassLicenseDetails";
                        case AtomClassHostGroup:
                                return "AtomClassHostGroup";
                        case AtomClassCfgClassToPE:
                                return "AtomClassCfgClassToPE";
                        case AtomClassLoadServiceTableEntry:
                                return "AtomClassLoadServiceTableEntry";
                        case AtomClassDNSHost:
                                return "AtomClassDNSHost";
                        case AtomClassWebtopPerson:
                                return "AtomClassWebtopPerson";
                        case AtomClassWebtopObject:
                                return "AtomClassWebtopObject";
                        case AtomClassPrintJob:
                                return "AtomClassPrintJob";
                        case AtomClassPrintSummary:
                                return "AtomClassPrintSummary";
                        case AtomClassNameMapping:
                                return "AtomClassNameMapping";
                        case AtomClassCfgPrinting:
                                return "AtomClassCfgPrinting";
                        case AtomClassPrintLauncherObject:
                                return "AtomClassPrintLauncherObject";
                }

                return "Unknown AtomsClass (" + (value) + ")";
        }

        /**
         * Exact, case-sensitive inverse of stringOfAtomsClass, tried in the order the names
         * appear; retired class names and mime strings such as "x-tfn/host" are not accepted and
         * throw.
         */
        public final static int getAtomsClassFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("AtomClassUnknown"))
                        return AtomClassUnknown;

                if (value.equals("AtomClassSeeObjectClass"))
                        return AtomClassSeeObjectClass;

                if (value.equals("AtomClassApplication"))
                        return AtomClassApplication;

                if (value.equals("AtomClassDocument"))
                        return AtomClassDocument;

                if (value.equals("AtomClassPerson"))
                        return AtomClassPerson;

                if (value.equals("AtomClassGroup"))
                        return AtomClassGroup;

                if (value.equals("AtomClassOrgUnit"))
                        return AtomClassOrgUnit;

                if (value.equals("AtomClassDNSDomainComponent"))
                        return AtomClassDNSDomainComponent;

                if (value.equals("AtomClassTFNJunction"))
                        return AtomClassTFNJunction;

                if (value.equals("AtomClassHost"))
                        return AtomClassHost;

                if (value.equals("AtomClassAlias"))
                        return AtomClassAlias;

                if (value.equals("AtomClassTFNComponent"))
                        return AtomClassTFNComponent;

                if (value.equals("AtomClassGeneric"))
                        return AtomClassGeneric;

                if (value.equals("AtomClassOrganisation"))
                        return AtomClassOrganisation;

                if (value.equals("AtomClassAppDocument"))
                        return AtomClassAppDocument;

                if (value.equals("AtomClassHtmlDocument"))
                        return AtomClassHtmlDocument;

                if (value.equals("AtomClassUser"))
                        return AtomClassUser;

                if (value.equals("AtomClassCfgClassToSchema"))
                        return AtomClassCfgClassToSchema;

                if (value.equals("AtomClassObjectSchema"))
                        return AtomClassObjectSchema;

                if (value.equals("AtomClassAttributeSchema"))
                        return AtomClassAttributeSchema;

                if (value.equals("AtomClassTop"))
                        return AtomClassTop;

                if (value.equals("AtomClassCache"))
                        return AtomClassCache;

                if (value.equals("AtomClassDevice"))
                        return AtomClassDevice;

                if (value.equals("AtomClassTTSession"))
                        return AtomClassTTSession;

                if (value.equals("AtomClassCharacterApplication"))
                        return AtomClassCharacterApplication;

                if (value.equals("AtomClassLoginCountServiceEntry"))
                        return AtomClassLoginCountServiceEntry;

                if (value.equals("AtomClassCfgAsadEngine"))
                        return AtomClassCfgAsadEngine;

                if (value.equals("AtomClassCfgSessionManager"))
                        return AtomClassCfgSessionManager;

                if (value.equals("AtomClassCfgLicensing"))
                        return AtomClassCfgLicensing;

                if (value.equals("AtomClassRole"))
                        return AtomClassRole;

                if (value.equals("AtomClassCfgGlobal"))
                        return AtomClassCfgGlobal;

                if (value.equals("AtomClassCfgDataStore"))
                        return AtomClassCfgDataStore;

                if (value.equals("AtomClassConnection"))
                        return AtomClassConnection;

                if (value.equals("AtomClassLicenseDetails"))
                        return AtomClassLicenseDetails;

                if (value.equals("AtomClassHostGroup"))
                        return AtomClassHostGroup;

                if (value.equals("AtomClassCfgClassToPE"))
                        return AtomClassCfgClassToPE;

                if (value.equals("AtomClassLoadServiceTableEntry"))
                        return AtomClassLoadServiceTableEntry;

                if (value.equals("AtomClassDNSHost"))
                        return AtomClassDNSHost;

                if (value.equals("AtomClassWebtopPerson"))
                        return AtomClassWebtopPerson;

                if (value.equals("AtomClassWebtopObject"))
                        return AtomClassWebtopObject;

                if (value.equals("AtomClassPrintJob"))
                        return AtomClassPrintJob;

                if (value.equals("AtomClassPrintSummary"))
                        return AtomClassPrintSummary;

                if (value.equals("AtomClassNameMapping"))
                        return AtomClassNameMapping;

                if (value.equals("AtomClassCfgPrinting"))
                        return AtomClassCfgPrinting;

                if (value.equals("AtomClassPrintLauncherObject"))
                        return AtomClassPrintLauncherObject;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Same scheme as mimeOfAtomsSyntax but over the class tables and with the
         * "x-tfn/atomclassvalue-" fallback; e.g. the retired number 1031 has no registration and
         * gives "x-tfn/atomclassvalue-1031".
         */
        public final static String mimeOfAtomsClass(int value)
        {
                Object ret = tomimetable_AtomsClass.get(value);

                if (ret != null)
                        return (String) ret;

                return "x-tfn/atomclassvalue-" + value;
        }

        /**
         * Registered class mime first, then the generated prefix with its tail parsed, otherwise
         * -1; e.g. "x-tfn/printjob" gives 1052 and "x-tfn/atomclassvalue-1031" gives 1031. The
         * syntax and class tables are separate, so "x-tfn/unknown" gives 0 from both overloads
         * without conflict.
         */
        public final static int mimeOfAtomsClass(String value)
        {
                Object ret = frommimetable_AtomsClass.get(value);

                if (ret != null)
                        return ((Integer) ret).intValue();

                if (value.startsWith("x-tfn/atomclassvalue-"))
                        try
                        {
                                // 21 is the length of "x-tfn/atomclassvalue-" (6 for "x-tfn/" plus
                                // 15), one shorter than the syntax prefix, so the two offsets must
                                // not be swapped.
                                return Integer.parseInt(value.substring(21));
                        }
                        catch (Exception ex)
                        {
                                // A tail that is not a parseable int, including an empty one,
                                // becomes -1 instead of an exception.
                                return -1;
                        }

                return -1;
        }

        /**
         * Registers a class code and mime in both tables, with the same overwrite behaviour as the
         * syntax version: an old mime left behind in the reverse table still converts to its code.
         * A null mime throws NullPointerException from Hashtable.
         */
        public final static void addMimeMappingAtomsClass(
                String mime, int value)
        {
                tomimetable_AtomsClass.put(value, mime);
                frommimetable_AtomsClass.put(mime, value);
        }

        /**
         * Enumerates every registered class mime string, seeded or added later, in Hashtable's
         * unspecified order; retired numbers are absent because the static block never registers
         * them.
         */
        public final static Enumeration getMimeTypesAtomsClass()
        {
                return frommimetable_AtomsClass.keys();
        }

        /**
         * Same "x-tfn/" prefix as the syntax group, so a mime string alone does not tell whether
         * it came from the syntax or the class tables.
         */
        public final static String mimePrefixOfAtomsClass()
        {
                return "x-tfn/";
        }

        /**
         * Names the five special character codes 64512 to 64516; any other value, including
         * ordinary character codes, returns "Unknown UnicodeChar (n)".
         */
        public final static String stringOfUnicodeChar(int value)
        {
                switch (value)
                {

                        case UniCharWildSingleChar:
                                return "UniCharWildSingleChar";
                        case UniCharWildStopAtDelimiter:
                                return "UniCharWildStopAtDelimiter";
                        case UniCharWildAnything:
                                return "UniCharWildAnything";
                        case UniCharHostFilenameSeparator:
                                return "UniCharHostFilenameSeparator";
                        case UniCharStringSeparator:
                                return "UniCharStringSeparator";
                }

                return "Unknown UnicodeChar (" + (value) + ")";
        }

        /**
         * Exact inverse of stringOfUnicodeChar, returning the int code; an unmatched name throws
         * ArrayIndexOutOfBoundsException.
         */
        public final static int getUnicodeCharFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("UniCharWildSingleChar"))
                        return UniCharWildSingleChar;

                if (value.equals("UniCharWildStopAtDelimiter"))
                        return UniCharWildStopAtDelimiter;

                if (value.equals("UniCharWildAnything"))
                        return UniCharWildAnything;

                if (value.equals("UniCharHostFilenameSeparator"))
                        return UniCharHostFilenameSeparator;

                if (value.equals("UniCharStringSeparator"))
                        return UniCharStringSeparator;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names SSL levels 0 to 3; 4 (SSLConnectionLevelLast) and beyond return "Unknown
         * SSLConnectionLevel (n)".
         */
        public final static String stringOfSSLConnectionLevel(int value)
        {
                switch (value)
                {

                        case SSLLevelUndefined:
                                return "SSLLevelUndefined";
                        case SSLLevelStandard:
                                return "SSLLevelStandard";
                        case SSLLevelInternational:
                                return "SSLLevelInternational";
                        case SSLLevelStrong:
                                return "SSLLevelStrong";
                }

                return "Unknown SSLConnectionLevel (" + (value) + ")";
        }

        /**
         * Exact, case-sensitive inverse of stringOfSSLConnectionLevel; "SSLLevelUndefined" returns
         * 0 rather than throwing.
         */
        public final static int getSSLConnectionLevelFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("SSLLevelUndefined"))
                        return SSLLevelUndefined;

                if (value.equals("SSLLevelStandard"))
                        return SSLLevelStandard;

                if (value.equals("SSLLevelInternational"))
                        return SSLLevelInternational;

                if (value.equals("SSLLevelStrong"))
                        return SSLLevelStrong;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names SASL states 0 to 4; other values return "Unknown SASLState (n)".
         */
        public final static String stringOfSASLState(int value)
        {
                switch (value)
                {

                        case SASLStateNegotiate:
                                return "SASLStateNegotiate";
                        case SASLStateCompletion:
                                return "SASLStateCompletion";
                        case SASLStateFailed:
                                return "SASLStateFailed";
                        case SASLStateChallenge:
                                return "SASLStateChallenge";
                        case SASLStateAbort:
                                return "SASLStateAbort";
                }

                return "Unknown SASLState (" + (value) + ")";
        }

        /**
         * Exact inverse of stringOfSASLState; an unmatched string throws
         * ArrayIndexOutOfBoundsException carrying it.
         */
        public final static int getSASLStateFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("SASLStateNegotiate"))
                        return SASLStateNegotiate;

                if (value.equals("SASLStateCompletion"))
                        return SASLStateCompletion;

                if (value.equals("SASLStateFailed"))
                        return SASLStateFailed;

                if (value.equals("SASLStateChallenge"))
                        return SASLStateChallenge;

                if (value.equals("SASLStateAbort"))
                        return SASLStateAbort;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names whole flag combinations, not single bits: the mask is matched as one number, so 3
         * returns "EventObjectAdded_Removed" and 15 returns the all-flags name, while negative
         * values and values above 15 fall to "Unknown Event (n)".
         */
        public final static String stringOfEvent(int value)
        {
                switch (value)
                {

                        case EventNone:
                                return "EventNone";
                        case EventObjectAdded:
                                return "EventObjectAdded";
                        case EventObjectRemoved:
                                return "EventObjectRemoved";
                        case EventObjectAdded_Removed:
                                return "EventObjectAdded_Removed";
                        case EventObjectRenamed:
                                return "EventObjectRenamed";
                        case EventObjectAdded_Renamed:
                                return "EventObjectAdded_Renamed";
                        case EventObjectRemoved_Renamed:
                                return "EventObjectRemoved_Renamed";
                        case EventObjectAdded_Removed_Renamed:
                                return "EventObjectAdded_Removed_Renamed";
                        case EventObjectChanged:
                                return "EventObjectChanged";
                        case EventObjectAdded_Changed:
                                return "EventObjectAdded_Changed";
                        case EventObjectRemoved_Changed:
                                return "EventObjectRemoved_Changed";
                        case EventObjectAdded_Removed_Changed:
                                return "EventObjectAdded_Removed_Changed";
                        case EventObjectAdded_Renamed_Changed:
                                return "EventObjectAdded_Renamed_Changed";
                        case EventObjectRemoved_Renamed_Changed:
                                return "EventObjectRemoved_Renamed_Changed";
                        case EventObjectAdded_Removed_Renamed_Changed:
                                return
                                   "EventObjectAdded_Removed_Renamed_Changed";
                }

                return "Unknown Event (" + (value) + ")";
        }

        /**
         * Accepts only the combined names exactly as spelled, with the flags in added, removed,
         * renamed, changed order; "EventObjectRemoved_Added" is not recognised and throws
         * ArrayIndexOutOfBoundsException.
         */
        public final static int getEventFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("EventNone"))
                        return EventNone;

                if (value.equals("EventObjectAdded"))
                        return EventObjectAdded;

                if (value.equals("EventObjectRemoved"))
                        return EventObjectRemoved;

                if (value.equals("EventObjectRenamed"))
                        return EventObjectRenamed;

                if (value.equals("EventObjectChanged"))
                        return EventObjectChanged;

                if (value.equals("EventObjectAdded_Removed"))
                        return EventObjectAdded_Removed;

                if (value.equals("EventObjectAdded_Renamed"))
                        return EventObjectAdded_Renamed;

                if (value.equals("EventObjectRemoved_Renamed"))
                        return EventObjectRemoved_Renamed;

                if (value.equals("EventObjectAdded_Removed_Renamed"))
                        return EventObjectAdded_Removed_Renamed;

                if (value.equals("EventObjectAdded_Changed"))
                        return EventObjectAdded_Changed;

                if (value.equals("EventObjectRemoved_Changed"))
                        return EventObjectRemoved_Changed;

                if (value.equals("EventObjectAdded_Removed_Changed"))
                        return EventObjectAdded_Removed_Changed;

                if (value.equals("EventObjectAdded_Renamed_Changed"))
                        return EventObjectAdded_Renamed_Changed;

                if (value.equals("EventObjectRemoved_Renamed_Changed"))
                        return EventObjectRemoved_Renamed_Changed;

                if (value.equals("EventObjectAdded_Removed_Renamed_Changed"))
                        return EventObjectAdded_Removed_Renamed_Changed;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Names change notify scopes 0 to 2; other values return "Unknown ChangeNotifyScope (n)".
         */
        public final static String stringOfChangeNotifyScope(int value)
        {
                switch (value)
                {

                        case ChangeNotifyObjectScope:
                                return "ChangeNotifyObjectScope";
                        case ChangeNotifyChildrenScope:
                                return "ChangeNotifyChildrenScope";
                        case ChangeNotifyTreeScope:
                                return "ChangeNotifyTreeScope";
                }

                return "Unknown ChangeNotifyScope (" + (value) + ")";
        }

        /**
         * Exact inverse of stringOfChangeNotifyScope; change notify level names, which use the
         * same numbers, throw here.
         */
        public final static int getChangeNotifyScopeFromString(String value)
                throws ArrayIndexOutOfBoundsException
        {

                if (value.equals("ChangeNotifyObjectScope"))
                        return ChangeNotifyObjectScope;

                if (value.equals("ChangeNotifyChildrenScope"))
                        return ChangeNotifyChildrenScope;

                if (value.equals("ChangeNotifyTreeScope"))
                        return ChangeNotifyTreeScope;

                throw new ArrayIndexOutOfBoundsException(value);
        }

        /**
         * Runs once at class initialization, after the field initializers above. It seeds the
         * syntax tables, which already exist, then creates and seeds the class tables; each seeded
         * mime is "x-tfn/" plus the lower-cased constant name without its AtomSyntax or AtomClass
         * prefix, e.g. AtomClassCfgClassToPE becomes "x-tfn/cfgclasstope".
         */
        static
        {
                // Every named syntax code except the gap at 4 is registered here, so only unnamed
                // codes ever use the generated "x-tfn/atomsyntaxvalue-" form.
                addMimeMappingAtomsSyntax(
                        "x-tfn/unknown",
                        AtomSyntaxUnknown);
                addMimeMappingAtomsSyntax(
                        "x-tfn/string",
                        AtomSyntaxString);
                addMimeMappingAtomsSyntax(
                        "x-tfn/integer",
                        AtomSyntaxInteger);
                addMimeMappingAtomsSyntax(
                        "x-tfn/objectname",
                        AtomSyntaxObjectName);
                addMimeMappingAtomsSyntax(
                        "x-tfn/atomclass",
                        AtomSyntaxAtomClass);
                addMimeMappingAtomsSyntax(
                        "x-tfn/boolean",
                        AtomSyntaxBoolean);
                addMimeMappingAtomsSyntax(
                        "x-tfn/time",
                        AtomSyntaxTime);
                addMimeMappingAtomsSyntax(
                        "x-tfn/binary",
                        AtomSyntaxBinary);
                addMimeMappingAtomsSyntax(
                        "x-tfn/insensitivestring",
                        AtomSyntaxInsensitiveString);

                // Must come before the first addMimeMappingAtomsClass call below; these tables
                // have no field initializer, so moving this assignment later would make those
                // calls hit null.
                tomimetable_AtomsClass = new Hashtable();
                frommimetable_AtomsClass = new Hashtable();

                // Every active AtomClass constant from 0 to 20007 is registered from here on, so
                // mimeOfAtomsClass only generates fallback strings for retired or unnamed numbers.
                addMimeMappingAtomsClass(
                        "x-tfn/unknown",
                        AtomClassUnknown);
                addMimeMappingAtomsClass(
                        "x-tfn/seeobjectclass",
                        AtomClassSeeObjectClass);
                addMimeMappingAtomsClass(
                        "x-tfn/application",
                        AtomClassApplication);
                addMimeMappingAtomsClass(
                        "x-tfn/document",
                        AtomClassDocument);
                addMimeMappingAtomsClass(
                        "x-tfn/person",
                        AtomClassPerson);
                addMimeMappingAtomsClass(
                        "x-tfn/group",
                        AtomClassGroup);
                addMimeMappingAtomsClass(
                        "x-tfn/orgunit",
                        AtomClassOrgUnit);
                addMimeMappingAtomsClass(
                        "x-tfn/dnsdomaincomponent",
                        AtomClassDNSDomainComponent);
                addMimeMappingAtomsClass(
                        "x-tfn/tfnjunction",
                        AtomClassTFNJunction);
                addMimeMappingAtomsClass(
                        "x-tfn/host",
                        AtomClassHost);
                addMimeMappingAtomsClass(
                        "x-tfn/alias",
                        AtomClassAlias);
                addMimeMappingAtomsClass(
                        "x-tfn/tfncomponent",
                        AtomClassTFNComponent);
                addMimeMappingAtomsClass(
                        "x-tfn/generic",
                        AtomClassGeneric);
                addMimeMappingAtomsClass(
                        "x-tfn/organisation",
                        AtomClassOrganisation);
                addMimeMappingAtomsClass(
                        "x-tfn/appdocument",
                        AtomClassAppDocument);
                addMimeMappingAtomsClass(
                        "x-tfn/htmldocument",
                        AtomClassHtmlDocument);
                addMimeMappingAtomsClass(
                        "x-tfn/user",
                        AtomClassUser);
                addMimeMappingAtomsClass(
                        "x-tfn/cfgclasstoschema",
                        AtomClassCfgClassToSchema);
                addMimeMappingAtomsClass(
                        "x-tfn/objectschema",
                        AtomClassObjectSchema);
                addMimeMappingAtomsClass(
                        "x-tfn/attributeschema",
                        AtomClassAttributeSchema);
                addMimeMappingAtomsClass(
                        "x-tfn/top",
                        AtomClassTop);
                addMimeMappingAtomsClass(
                        "x-tfn/cache",
                        AtomClassCache);
                addMimeMappingAtomsClass(
                        "x-tfn/device",
                        AtomClassDevice);
                addMimeMappingAtomsClass(
                        "x-tfn/ttsession",
                        AtomClassTTSession);
                addMimeMappingAtomsClass(
                        "x-tfn/characterapplication",
                        AtomClassCharacterApplication);
                addMimeMappingAtomsClass(
                        "x-tfn/logincountserviceentry",
                        AtomClassLoginCountServiceEntry);
                addMimeMappingAtomsClass(
                        "x-tfn/cfgasadengine",
                        AtomClassCfgAsadEngine);
                addMimeMappingAtomsClass(
                        "x-tfn/cfgsessionmanager",
                        AtomClassCfgSessionManager);
                addMimeMappingAtomsClass(
                        "x-tfn/cfglicensing",
                        AtomClassCfgLicensing);
                addMimeMappingAtomsClass(
                        "x-tfn/role",
                        AtomClassRole);
                addMimeMappingAtomsClass(
                        "x-tfn/cfgglobal",
                        AtomClassCfgGlobal);
                addMimeMappingAtomsClass(
                        "x-tfn/cfgdatastore",
                        AtomClassCfgDataStore);
                addMimeMappingAtomsClass(
                        "x-tfn/connection",
                        AtomClassConnection);
                addMimeMappingAtomsClass(
                        "x-tfn/licensedetails",
                        AtomClassLicenseDetails);
                addMimeMappingAtomsClass(
                        "x-tfn/hostgroup",
                        AtomClassHostGroup);
                addMimeMappingAtomsClass(
                        "x-tfn/cfgclasstope",
                        AtomClassCfgClassToPE);
                addMimeMappingAtomsClass(
                        "x-tfn/loadservicetableentry",
                        AtomClassLoadServiceTableEntry);
                addMimeMappingAtomsClass(
                        "x-tfn/dnshost",
                        AtomClassDNSHost);
                addMimeMappingAtomsClass(
                        "x-tfn/webtopperson",
                        AtomClassWebtopPerson);
                addMimeMappingAtomsClass(
                        "x-tfn/webtopobject",
                        AtomClassWebtopObject);
                addMimeMappingAtomsClass(
                        "x-tfn/printjob",
                        AtomClassPrintJob);
                addMimeMappingAtomsClass(
                        "x-tfn/printsummary",
                        AtomClassPrintSummary);
                addMimeMappingAtomsClass(
                        "x-tfn/namemapping",
                        AtomClassNameMapping);
                addMimeMappingAtomsClass(
                        "x-tfn/cfgprinting",
                        AtomClassCfgPrinting);
                // The only seeded class outside the system band; "x-tfn/printlauncherobject"
                // converts to 20007.
                addMimeMappingAtomsClass(
                        "x-tfn/printlauncherobject",
                        AtomClassPrintLauncherObject);
	}
}
