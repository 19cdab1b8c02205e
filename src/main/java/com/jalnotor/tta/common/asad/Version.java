/*
 * Holds product naming, version and capability text as public static final constants for other
 * classes to read; the class declares no methods. Because each value is a compile-time constant,
 * code that reads them gets the value copied in when it is compiled, so changing one here means
 * recompiling its users too.
 */
package com.jalnotor.tta.common.asad;

/**
 *  Version
 *
 *  This is the source for the "Version" class.
 */
public class Version {

    /**
     * The two version strings hold the same text; the full one feeds the marker string and the
     * short one feeds the name-and-version message.
     */
    public static final String   PRODUCT_VERSION                   = "5.60.567";
    public static final String   PRODUCT_VERSION_FULL              = "5.60.567";
    /**
     * Concatenation of constants, so the whole marker string, with the version between its fixed
     * prefix and trailing tag, is itself a compile-time constant.
     */
    public static final String   PRODUCT_VERSION_FULL_VSRCSID      = "@(#)$Id: VWVER Version=" + PRODUCT_VERSION_FULL + " VWVER";
    /**
     * Refers to PRODUCT_FULL_NAME, declared further down, through the class name: a simple-name
     * forward reference would not compile, and because the name is a constant the message gets its
     * text rather than null. It ends in a newline.
     */
    public static final String   PRODUCT_FULL_NAME_AND_VERSION_MESSAGE      = Version.PRODUCT_FULL_NAME + " " + PRODUCT_VERSION + "\n";
    /**
     * Nothing ties these ints to the version strings above; each must be edited by hand to match.
     */
    public static final int      PRODUCT_VERSION_MAJOR             = 5;
    public static final int      PRODUCT_VERSION_FEATURE           = 6;
    public static final int      PRODUCT_VERSION_BUG               = 0;
    public static final int      PRODUCT_VERSION_BUILD             = 567;
    /**
     * Packs the parts into one int by place value: 5*100000 + 6*10000 + 0*1000 + 567 = 560567. The
     * parts stay apart only while FEATURE and BUG are below 10 and BUILD below 1000; a build of
     * 1000 would carry into the BUG place.
     */
    public static final int      PRODUCT_VERSION_AS_NUMBER         = PRODUCT_VERSION_MAJOR*100000 + PRODUCT_VERSION_FEATURE*10000 + PRODUCT_VERSION_BUG*1000 + PRODUCT_VERSION_BUILD;
    /**
     * Many longer names below repeat this text literally instead of building on it, so renaming
     * means editing each one.
     */
    public static final String   PRODUCT_FULL_NAME                 = "Oracle Secure Global Desktop";
    public static final String   PRODUCT_SHORT_NAME                = "Secure Global Desktop";
    public static final String   PRODUCT_IDENT                     = "SSGD";
    public static final String   PRODUCT_SHORT_FILENAME            = "Tarantella";
    /**
     * Script name and run-level pairs appear for the base product, the enhancement module and the
     * gateway; the levels are strings, not numbers, so any ordering done on them is textual.
     */
    public static final String   PRODUCT_LSBSCRIPTNAME                = "sun.com-sgd-base";
    public static final String   PRODUCT_LSBSCRIPT_RUN_LEVEL          = "90";
    public static final String   TSP_FULL_NAME                     = "Oracle Secure Global Desktop Security Pack";
    public static final String   TSP_SHORT_NAME                    = "Security Pack";
    public static final String   WCP_FULL_NAME                     = "Oracle Secure Global Desktop Windows Connectivity Pack";
    public static final String   WCP_SHORT_NAME                    = "Windows Connectivity Pack";
    public static final String   TN3270_FULL_NAME                  = "Oracle Secure Global Desktop Mainframe Connectivity Pack";
    public static final String   TN3270_SHORT_NAME                 = "Mainframe Connectivity Pack";
    public static final String   AS400_FULL_NAME                   = "Oracle Secure Global Desktop AS/400 Connectivity Pack";
    public static final String   AS400_SHORT_NAME                  = "AS/400 Connectivity Pack";
    public static final String   S1PSTK_FULL_NAME                  = "Oracle Secure Global Desktop Channel for Sun ONE Portal Server";
    public static final String   S1PSIP_FULL_NAME                  = "Oracle Secure Global Desktop Integration Pack for Sun ONE Portal Server";
    public static final String   S1PSTK_SHORT_NAME                 = "Secure Global Desktop Channel for Sun ONE Portal Server";
    public static final String   S1PSIP_SHORT_NAME                 = "Secure Global Desktop Integration Pack for Sun ONE Portal Server";
    public static final String   OBJECT_MGR_NAME                   = "Object Manager";
    public static final String   ARRAY_MGR_NAME                    = "Array Manager";
    public static final String   NATIVE_WIN16_FULL_NAME            = "Oracle Secure Global Desktop Native Client for Windows 3.1";
    public static final String   NATIVE_WIN16_SHORT_NAME           = "Native Client for Windows 3.1";
    public static final String   NATIVE_WIN32_FULL_NAME            = "Oracle Secure Global Desktop Native Client for Windows 95, 98 and NT";
    public static final String   NATIVE_WIN32_SHORT_NAME           = "Native Client for Windows 95, 98 and NT";
    public static final String   NATIVE_WYSE_FULL_NAME             = "Oracle Secure Global Desktop Native Client for Wyse";
    public static final String   NATIVE_WYSE_SHORT_NAME            = "Native Client for Wyse";
    public static final String   NATIVE_FULL_NAME                  = "Oracle Secure Global Desktop Native Client";
    public static final String   NATIVE_SHORT_NAME                 = "Native Client";
    public static final String   NATIVE_REGISTRY_NAME              = "Tarantella Native Client";
    public static final String   INTCLI_FULL_NAME                  = "Oracle Secure Global Desktop Client";
    public static final String   INTCLI_SHORT_NAME                 = "Client";
    /**
     * Holds the same text as INTCLI_FULL_NAME as a separate literal, so the two can drift apart if
     * only one is edited.
     */
    public static final String   TCC_FULL_NAME                     = "Oracle Secure Global Desktop Client";
    public static final String   TCC_HELPER_NAME                   = "Oracle Secure Global Desktop Client Helper";
    public static final String   TCC_ACTIVEX_NAME                  = "Oracle Secure Global Desktop ActiveX Control";
    public static final String   TCC_PLUGIN_NAME                   = "Oracle Secure Global Desktop Netscape Plug-in";
    public static final String   T3COMPONENT_WIN_NAME                        = "Oracle Secure Global Desktop Enhancement Module for Windows";
    public static final String   T3COMPONENT_UNIX_NAME                       = "Oracle Secure Global Desktop Enhancement Module for UNIX(TM) and Linux Platforms";
    public static final String   T3COMPONENT_SHORT_UNIX_NAME                  = "tem";
    public static final String   T3COMPONENT_NAME                               = "Oracle Secure Global Desktop Enhancement Module";
    public static final String   T3COMPONENT_LSBSCRIPTNAME                        = "sun.com-sgd-em";
    public static final String   T3COMPONENT_LSBSCRIPT_RUN_LEVEL                  = "90";
    public static final String   GWCOMPONENT_UNIX_NAME                       = "Oracle Secure Global Desktop Gateway for UNIX(TM) and Linux Platforms";
    public static final String   GWCOMPONENT_NAME                               = "Oracle Secure Global Desktop Gateway"; 
    public static final String   GWCOMPONENT_SHORTNAME                               = "SGD Gateway"; 
    public static final String   GWCOMPONENT_LSBSCRIPTNAME                        = "sun.com-sgd-gw";
    /**
     * Set one above the other two run levels.
     */
    public static final String   GWCOMPONENT_LSBSCRIPT_RUN_LEVEL                  = "91";
    /**
     * Archive labels are stored with their trailing characters as shown; ARCHIVE_NAME_tta ends in
     * a comma and a space, which count toward its value.
     */
    public static final String   ARCHIVE_NAME_ttalw                    = "TCC Helper, version";
    public static final String   ARCHIVE_NAME_asad                     = "3.x Framework Java Archive";
    public static final String   ARCHIVE_NAME_tta                      = "Client, ";	
    public static final String   ARCHIVE_NAME_tsp                      = "3.x Security Java Archive";	
    public static final String   ARCHIVE_NAME_proxy                    = "3.x Proxy Java Archive";
    public static final String   WEBSTART_JAR_NAME                     = "sgdwscs";
    public static final String   ARCHIVE_SUFFIX                        = "K";
    /**
     * A slash-separated path, not a dotted package name.
     */
    public static final String   NS_REGKEY                             = "java/download/com/tarantella/tta";
    public static final String   PRODUCT_VENDOR                        = "Oracle Corporation, Inc.";
    public static final String   PRODUCT_SHORT_VENDOR                  = "Oracle";
    /**
     * Required sets are written as expressions joined by ||, while provided sets are
     * space-separated lists; the peer's provided list has one entry, 2.1, beyond those the
     * required expression names.
     */
    public static final String   CAPABILITIES_ASAD_WEBTOPCLIENT_REQUIRED   = "(1.1 || 1.2)";
    public static final String   CAPABILITIES_ASAD_WEBTOPCLIENT_PROVIDED   = "1.1 1.2";
    public static final String   CAPABILITIES_ASAD_PEER_REQUIRED           = "(1.1 || 1.2)";
    public static final String   CAPABILITIES_ASAD_PEER_PROVIDED           = "1.1 1.2 2.1";
    /**
     * The client-side pair holds the same text as the webtop-client pair above, as separate
     * literals.
     */
    public static final String   CLIENTCAPABILITIES_ASAD_WEBTOPCLIENT_REQUIRED  = "(1.1 || 1.2)";
    public static final String   CLIENTCAPABILITIES_ASAD_WEBTOPCLIENT_PROVIDED  = "1.1 1.2";
    /**
     * Root names for four areas; SYSTEM_ROOT_ENS alone contains spaces.
     */
    public static final String   DEFAULT_ROOT_ENS                      = "organization";
    public static final String   SYSTEM_ROOT_ENS                       = "Tarantella System Objects";
    public static final String   APP_ROOT_ENS                          = "applications";
    public static final String   APPSERVER_ROOT_ENS                    = "appservers";


} /* class Version */
