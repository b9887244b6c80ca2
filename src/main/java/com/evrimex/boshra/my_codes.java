/*
 * Static helpers shared by the app's screens. Most of them read or write named entries in the
 * preference store held in _pm: login and registration flags, email, token, profile names and
 * password values. _process_globals must run first, because it creates the store, the digest
 * object and the byte converter that the other methods use without null checks. The remaining
 * helpers convert digits, hash strings, take a file extension, shorten text, scroll a scroll view
 * and close activities.
 */
package com.evrimex.boshra;

import anywheresoftware.b4a.BA;

public class my_codes {
private static my_codes mostCurrent = new my_codes();
public static Object getObject() {
    // Always throws; callers use the static methods instead.
    throw new RuntimeException("Code module does not support this method.");
}
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pm = null;
public static anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _md = null;
public static anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bytecon = null;
/**
 * Holds the raw bytes of the most recent digest computed by _passwordmd; each call overwrites it.
 */
public static byte[] _passwordhash = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.evrimex.boshra.main _main = null;
public com.evrimex.boshra.act_login _act_login = null;
public com.evrimex.boshra.act_register _act_register = null;
public com.evrimex.boshra.firstactivity _firstactivity = null;
public com.evrimex.boshra.act_archives _act_archives = null;
public com.evrimex.boshra.act_archive_post _act_archive_post = null;
public com.evrimex.boshra.act_about _act_about = null;
public com.evrimex.boshra.act_question _act_question = null;
public com.evrimex.boshra.act_profile _act_profile = null;
public com.evrimex.boshra.act_setting _act_setting = null;
public com.evrimex.boshra.firebasemessaging _firebasemessaging = null;
public com.evrimex.boshra.act_forget_password _act_forget_password = null;
public com.evrimex.boshra.starter _starter = null;
public static String  _clearloginpasswordapp(anywheresoftware.b4a.BA _ba) throws Exception{
// Clears only the flag; the stored "passwordapp" string is kept.
_pm.SetBoolean("Loginpasswordapp",anywheresoftware.b4a.keywords.Common.False);
 return "";
}
public static String  _closeactivities(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Uses processBA when it is set and the given BA otherwise, then calls Android's finishAffinity
// with no arguments.
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
// Replaces Persian and Arabic-Indic digits with ASCII digits.
public static String  _convertnumber(anywheresoftware.b4a.BA _ba,String _number) throws Exception{
String[] _persian = null;
String[] _arabic = null;
String[] _english = null;
int _m = 0;
_persian = new String[(int) (10)];
java.util.Arrays.fill(_persian,"");
_arabic = new String[(int) (10)];
java.util.Arrays.fill(_arabic,"");
_english = new String[(int) (10)];
java.util.Arrays.fill(_english,"");
_english = new String[]{"0","1","2","3","4","5","6","7","8","9"};
_persian = new String[]{"۰","۱","۲","۳","۴","۵","۶","۷","۸","۹"};
_arabic = new String[]{"٠","١","٢","٣","٤","٥","٦","٧","٨","٩"};
{
final int step6 = 1;
final int limit6 = (int) (9);
_m = (int) (0) ;
// Runs for m from 0 to 9 inclusive, replacing both the Persian and the Arabic-Indic form of each
// digit; for example, "۱٢3" becomes "123".
for (;_m <= limit6 ;_m = _m + step6 ) {
_number = _number.replace(_persian[_m],_english[_m]).replace(_arabic[_m],_english[_m]);
 }
}
return _number;
}
// Salted MD5 hex digest of the normalized input, returned reversed.
public static String  _funstrrse(anywheresoftware.b4a.BA _ba,String _strnum) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _stringbuilder1 = null;
int _i = 0;
String _lin = "";
// Digits are converted first, so the same number typed with any of the three digit sets gives the
// same hash.
_strnum = _convertnumber(_ba,_strnum);
// The converted input appears twice, placed between fixed strings, before it is hashed.
_strnum = _passwordmd(_ba,"%\\pPHlK1"+_strnum+"٩٩"+_strnum+"٦٦");
_stringbuilder1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_stringbuilder1.Initialize();
{
final int step3 = -1;
final int limit3 = (int) (0);
_i = (int) (_strnum.length()-1) ;
// Walks from the last index down to 0, so the output is the digest reversed; for example, "ab12"
// becomes "21ba".
for (;_i >= limit3 ;_i = _i + step3 ) {
_lin = BA.ObjectToString(_strnum.charAt(_i));
_stringbuilder1.Append(_lin);
 }
}
return _stringbuilder1.ToString();
}
public static String  _getemail(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetString("Email");
}
public static String  _getfirstname(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetString("firstname");
}
// Returns the text after the last dot, i.e. the file extension.
public static String  _getformat(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
String[] _matches = null;
// Dots become "#" and the name is split on "#", so the last piece is the extension; "photo.tar.gz"
// gives "gz", and a name with no dot comes back whole.
_filename = _filename.replace(".","#");
_matches = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_filename);
return _matches[_matches.length-1];
}
public static String  _getlastname(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetString("lastname");
}
// Returns one '*' per character of the stored password length value.
public static String  _getlengthfor(anywheresoftware.b4a.BA _ba) throws Exception{
String _str = "";
int _i = 0;
_str = "";
{
final int step2 = 1;
// The loop count is the number of characters in the stored string, not its numeric value; a stored
// "12" gives "**".
final int limit2 = (int) (_pm.GetString("Lengthpassword").length());
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_str = "*"+_str;
 }
}
return _str;
}
public static String  _getoldpassword(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetString("oldpassword");
}
public static String  _getpasswordapp(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetString("passwordapp");
}
public static String  _gettoken(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetString("token");
}
public static boolean  _islogined(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetBoolean("Login");
}
public static boolean  _isloginedapp(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetBoolean("LoginApp");
}
public static boolean  _isloginedpassword(anywheresoftware.b4a.BA _ba) throws Exception{
return _pm.GetBoolean("Loginpasswordapp");
}
public static String  _lengthpass(anywheresoftware.b4a.BA _ba,String _leng) throws Exception{
_pm.SetString("Lengthpassword",_leng);
return "";
}
public static String  _passwordapp(anywheresoftware.b4a.BA _ba,String _pass) throws Exception{
_pm.SetString("passwordapp",_pass);
// Also sets the flag that _isloginedpassword reads.
_pm.SetBoolean("Loginpasswordapp",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _passwordmd(anywheresoftware.b4a.BA _ba,String _password) throws Exception{
// Hashes the UTF-8 bytes; the 16-byte MD5 result becomes 32 hex characters.
_passwordhash = _md.GetMessageDigest(_password.getBytes("UTF8"),"MD5");
return _bytecon.HexFromBytes(_passwordhash);
}
public static String  _process_globals() throws Exception{
_pm = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_md = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
_bytecon = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// Starts as an empty array until the first digest is computed.
_passwordhash = new byte[(int) (0)];
return "";
}
public static String  _profilefirstnamelastname(anywheresoftware.b4a.BA _ba,String _firstname,String _lastname) throws Exception{
_pm.SetString("firstname",_firstname);
_pm.SetString("lastname",_lastname);
return "";
}
public static String  _registerapp(anywheresoftware.b4a.BA _ba) throws Exception{
_pm.SetBoolean("LoginApp",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _registerorlogin(anywheresoftware.b4a.BA _ba,String _email,String _oldpassword,String _firstname,String _lastname,String _token) throws Exception{
_pm.SetString("Email",_email);
_pm.SetString("oldpassword",_oldpassword);
_pm.SetString("firstname",_firstname);
_pm.SetString("lastname",_lastname);
_pm.SetString("token",_token);
// The Login flag that _islogined reads is set only after all five strings are stored.
_pm.SetBoolean("Login",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _registerorloginsignout(anywheresoftware.b4a.BA _ba) throws Exception{
// Removes every entry in the store, including the LoginApp and Loginpasswordapp flags, not only
// the login fields.
_pm.ClearAll();
return "";
}
public static String  _scrollto(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sv,int _y) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sv.getObject());
// Both int arguments are passed as strings along with their type names; x stays 0 and only the
// vertical position changes.
_r.RunMethod3("scrollTo",BA.NumberToString(0),"java.lang.int",BA.NumberToString(_y),"java.lang.int");
return "";
}
public static String  _shortentext(anywheresoftware.b4a.BA _ba,String _text,int _count) throws Exception{
// Text of exactly _count characters is returned unchanged; "abcdefgh" with 5 becomes "abcde ...".
if (_text.length()>_count) { 
_text = _text.substring((int) (0),_count)+" ...";};
return _text;
}
}
