/*
 * Defines the numeric error codes used across the app as compile-time int constants, grouped into
 * blocks by range: 2xx for manager-level errors, 3xx for general app errors, 4xx for social login,
 * 5xx for Parse, 1000 and up for Parse cloud functions, and 2000 and up for in-app purchase. The
 * class holds only constants and no logic. Because each value is a static final int literal, it is
 * copied into every class that reads it. A changed number therefore only takes effect in classes
 * that are rebuilt.
 */
package com.jalvovia;

/**
 * This class enumerates all error codes.
 */

public final class ErrorCodes {
	
//just general errors // manager level
	
	public static final int OK								=200;
	/**
	 * The 2xx block ends at 202, and the app-level block starts at 300, so a caller can split
	 * manager-level from app-level codes at 300.
	 */
	public static final int SYSTEM							=201;
	public static final int SYSTEM_MEMORY_NEW_FAILED		=202;
	
//just general errors // app level
    public static final int GENERAL						    =300;
    public static final int NO_INTERNET 				    =301;
    public static final int INTERNAL_PARSE_ERROR			=302;
    public static final int NO_USER                         =303;
    public static final int FETCH_FILE_FAIL                 =304;
    public static final int GET_USER_FAIL                   =305;
    public static final int GET_USER_FAIL_BUG               =306;
    /**
     * From GENERAL at 300 through HASH_CHECK_FAIL at 322, every value is used exactly once, so the
     * next free app-level code is 323.
     */
    public static final int TEXTINPUT_CANCELLED = 307;
    public static final int PARSE_GENERAL = 308;
    public static final int CALLBACK_TIME_INTERVAL_NOT_READY = 309;
    public static final int INVALID_PARAMETERS = 310;
    public static final int SET_PERSONAL_ACCOUNT_FAILED = 311;
    public static final int DOWNLOAD_FILE_FAILED = 312;
    public static final int EVENT_PENDING_FLAG_INVARIANT_BROKEN = 313;
    public static final int RESULT_BUFFER_TOO_BIG = 314;
    public static final int GAMECENTER_NOT_AVAILABLE = 315;
    public static final int GAMECENTER_DISABLED_BY_PLAYER = 316;
    public static final int GAMECENTER_AUTH_FAILED = 317;
    
    public static final int FAILED_TO_SAVE_BIND_ACCOUNT_FLAG = 318;
    
    public static final int FAILED_TO_GENERATE_JSON = 319;
    public static final int IMAGE_INVALID = 320;
    public static final int IMAGE_RESIZE_FAIL = 321;
    public static final int HASH_CHECK_FAIL = 322;
    
//just for facebook sdk
    public static final int FACEBOOK_API_CALL_FAILED = 400;
    public static final int FACEBOOK_LOGIN_FAILED = 401;
    public static final int FACEBOOK_GET_SELF_INFO_FAILED = 402;
    public static final int FACEBOOK_GET_FRIEND_INFO_FAILED = 403;
    /**
     * This block, under the Facebook heading, also holds a Weibo login code and a generic SNS
     * cancel code, so 4xx cannot be read as Facebook-only.
     */
    public static final int WEIBO_LOGIN_FAILED = 404;
    public static final int SNS_LOGIN_CANCELLED = 405;
    
    //for Parse
	public static final int PARSE							=500;
	/**
	 * Values 500 through 523 are contiguous; PARSE at 500 is separate from PARSE_GENERAL (308) in
	 * the app-level block.
	 */
	public static final int PARSE_USER_NOT_LOGGED_IN		=501;
	public static final int PARSE_AUTO_SIGN_UP_FAILED       =502;
	public static final int PARSE_SIGN_UP_FAILED       =503;
	public static final int PARSE_USER_FOLLOW_SELF       =504;
	public static final int PARSE_INVALID_USER       =505;
	public static final int PARSE_USER_INVALID_ID       =506;
	public static final int PARSE_USER_STRING_TO_ID_FAILED       =507;
	public static final int PARSE_USER_NOT_FOUND       =508;
	public static final int PARSE_OBJECT_NOT_FOUND       =509;
	public static final int PARSE_SAVE_FAILED       =510;
	public static final int PARSE_QUERY_FAILED       =511;
	public static final int PARSE_FIND_INPUT_FAILED       =512;
	public static final int PARSE_GET_FILE_FAILED       =513;
	public static final int PARSE_INIT_STRUCT_FAILED       =514;
	public static final int PARSE_INVALID_PARAMETER       =515;
	public static final int PARSE_PREV_QUERY_STILL_RUNNING       =516;
	public static final int PARSE_RESULT_JSON_ERROR       =517;
	public static final int PARSE_TABLE_MULTIPLE_ROWS =518;
    public static final int PARSE_USER_SIGN_IN_FAILED = 519;
    public static final int PARSE_USER_NAME_FORMAT_INVALID = 520;
    public static final int PARSE_PASSWORD_FORMAT_INVALID = 521;
    
    public static final int PARSE_PERSONALISE_ACCOUNT_FAILED = 522;
    public static final int PARSE_LOGIN_FAILED = 523;
    /**
     * The values 524 to 529 are not assigned here; the block resumes at 530 and runs without gaps
     * to 537.
     */
    public static final int PARSE_ALREADY_HAVE_PERSONAL_ACCOUNT = 530;
    public static final int PARSE_ALREADY_LOGGED_IN = 531;
    public static final int PARSE_USERNAME_ALREADY_IN_USE = 532;
    public static final int PARSE_SNS_ACCOUNT_NOT_FOUND = 533;
    public static final int PARSE_INVALID_JSON_INPUT = 534;
    public static final int PARSE_NO_MORE_RANDOM = 535;
    public static final int PARSE_PLAYER_LEVEL_CAP_HIGHER = 536;
    public static final int PARSE_SERVER_TIME_INVALID = 537;
    
   //for In App Purchase
    public static final int IAP_FAILED_TO_QUERY_PRODUCTS = 2000; 
    public static final int IAP_FAILED_TO_REFRESH_RECEIPT = 2001; 
    /**
     * Constants are declared out of numeric order, with 2007 placed between 2001 and 2002. Sorted,
     * 2000 through 2013 are each used once, so the next free purchase code is 2014.
     */
    public static final int IAP_FAILED_TO_SAVE_PAYLOAD = 2007;
    public static final int IAP_FAILED_LOCAL_VERIFICATION = 2002; 
    /**
     * This value lies far outside the 2000 range, as do the 21000 to 21008 receipt codes below, so
     * a range check on 2000 to 2999 would not catch every purchase error.
     */
    public static final int IAP_FAILED_SERVER_VERIFICATION = 31337; 
    public static final int IAP_USER_CANCELLED_PURCHASE = 2003; 
    public static final int IAP_FAILED_TO_PURCHASE = 2004; 
    public static final int IAP_FAILED_TO_RESTORE = 2005; 
    public static final int IAP_OPERATION_IN_PROGRESS = 2006; 
    public static final int IAP_FAILED_TO_PLACE_ORDER = 2009;
    public static final int IAP_INVALID_PRODUCT_SKU = 2011;
    public static final int IAP_CANNOT_MAKE_PAYMENT = 2012;
    
    public static final int IAP_DUPLICATE_ORDER = 2013;
    
    public static final int IAP_RECEIPT_SERVER_UNKNOWN_ERROR = 2010;
    /**
     * The receipt-server codes 21000, 21002, 21005, 21007 and 21008 are interleaved with 2008 and
     * 2010 and collide with no other value in the class.
     */
    public static final int IAP_APPLE_RECEIPT_SERVER_NOT_AVAILABLE = 21005;
    public static final int IAP_APPLE_RECEIPT_SERVER_HTTP_RESPONSE_ERROR = 2008;
    public static final int IAP_APPLE_TEST_RECEIPT_WRONGLY_SENT_TO_LIVE = 21007;
    public static final int IAP_APPLE_LIVE_RECEIPT_WRONGLY_SENT_TO_TEST = 21008;
    public static final int IAP_APPLE_RECEIPT_JSON_INVALID = 21000;
    public static final int IAP_APPLE_RECEIPT_DATA_MALFORMED_OR_MISSING = 21002;
    /**
     * 9999 sits among the purchase codes but outside every range used here; it is distinct from
     * INTERNAL_PARSE_ERROR (302) and PARSE_GENERAL (308).
     */
    public static final int PARSING_ERROR_CODE = 9999;
    //these errors code actually start at 1000.
    public static final int PARSE_CLOUD_INVALID_INPUT = 1000;
    /**
     * Codes 1000 to 1003 are followed by a jump to 1010; 1004 to 1009 are unassigned.
     */
    public static final int PARSE_CLOUD_FOLLOW_ALREADY_FOLLOWING = 1001;
    public static final int PARSE_CLOUD_FOLLOW_CANNOT_FOLLOW_SELF = 1002;
    public static final int PARSE_CLOUD_FOLLOW_TARGET_NO_SNS_ROW = 1003;
    
    public static final int PARSE_CLOUD_CANNOT_INVITE_SELF = 1010;
    public static final int PARSE_CLOUD_INVALID_INVITE_CODE = 1011;
    public static final int PARSE_CLOUD_ALREADY_USED_INVITE_CODE = 1012;
    
    /**
     * This constant lacks the CLOUD prefix, but its value fills 1013 in the cloud sequence, which
     * runs without gaps from 1010 to 1027.
     */
    public static final int PARSE_FOLLOW_SNS_FAILURE = 1013;
    public static final int PARSE_CLOUD_SNS_TOKEN_VERIFY_FAILURE = 1014;
    public static final int PARSE_CLOUD_SNS_TOKEN_DATA_NOT_VALID = 1015;
    public static final int PARSE_CLOUD_SNS_TOKEN_DIFFERENT_USER = 1016;
    public static final int PARSE_CLOUD_USER_SESSION_INVALID = 1017;
    public static final int PARSE_CLOUD_USER_INVALID = 1018;
    public static final int PARSE_CLOUD_INVALID_ORDER = 1019;
    public static final int PARSE_CLOUD_INVALID_ORDER_PLATFORM = 1020;
    public static final int PARSE_CLOUD_MAX_FOLLOW_REACHED = 1021;
    
    
    
    public static final int PARSE_CLOUD_BANNED_USER = 1022;
    public static final int PARSE_CLOUD_NOT_IN_ROOM = 1023;
    public static final int PARSE_CLOUD_TARGET_USER_BANNED = 1024;
    public static final int PARSE_CLOUD_MAX_USERS_IN_CHAT = 1025;
    public static final int PARSE_CLOUD_ROOM_NOT_FOUND = 1026;
    public static final int PARSE_CLOUD_HASH_VERIFY_FAIL = 1027;
    
    
    /**
     * 8888 belongs to no block. Every value in this class is distinct, which lets the constants
     * serve together as case labels in one switch. A duplicate added later would make such a
     * switch fail to compile.
     */
    public static final int PARSE_DUPLICATE_CALLBACK = 8888;
    
    
    
   
    
    
    

}
