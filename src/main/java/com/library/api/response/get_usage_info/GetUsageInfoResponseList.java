/*
 * Maps one flat JSON object of usage, session and charging values onto Java fields through Gson,
 * so a parsed response can be read field by field and written back as JSON. Each private field is
 * bound by @SerializedName to its exact JSON key and marked @Expose, and each has a plain getter
 * and setter. No method reads or changes any field but its own, so there is no shared state, no
 * derived value and no required call order. The declared type of each field decides what Gson
 * accepts for it and what it leaves when a key is missing.
 */
package com.library.api.response.get_usage_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUsageInfoResponseList {

    /**
     * Object fields take whatever JSON value arrives, and Gson picks the runtime type. A JSON
     * number becomes a Double, so an id sent as 1024 is read back as 1024.0 and casting it to Long
     * throws ClassCastException. A quoted "1024" stays a String, and JSON null leaves the field
     * null.
     */
    @SerializedName("a_party_accountid")
    @Expose
    private Object aPartyAccountid;
    /**
     * For Object fields, a nested JSON object arrives as a LinkedTreeMap and an array as an
     * ArrayList. Numbers inside either one are also Doubles.
     */
    @SerializedName("accesslocation")
    @Expose
    private Object accesslocation;
    /**
     * Float fields keep about seven significant digits. A JSON 0.1 is stored as the float nearest
     * to it, which widens to 0.10000000149011612 as a double. Sums of many such costs can
     * therefore drift in the last places.
     */
    @SerializedName("accountedcost")
    @Expose
    private float accountedcost;
    @SerializedName("accounteddatatransfer")
    @Expose
    private float accounteddatatransfer;
    /**
     * Long fields accept a JSON integer, a whole-valued decimal such as 10.0 (stored as 10) or a
     * quoted integer such as "10". A fractional value such as 10.5 makes Gson throw
     * JsonSyntaxException, and the whole parse fails.
     */
    @SerializedName("accounteddatatransferbytes")
    @Expose
    private long accounteddatatransferbytes;
    @SerializedName("accountedpackets")
    @Expose
    private long accountedpackets;
    /**
     * Missing and null keys leave a long at 0, so a reader cannot tell an absent value from a real
     * zero. The same holds for every primitive field here.
     */
    @SerializedName("accountedtime")
    @Expose
    private long accountedtime;
    @SerializedName("accountedunits")
    @Expose
    private long accountedunits;
    @SerializedName("accountid")
    @Expose
    private Object accountid;
    /**
     * String fields take JSON strings as they are. JSON numbers and booleans are accepted as text,
     * so 5 becomes "5" and true becomes "true". A nested object or array in this key makes Gson
     * throw JsonSyntaxException.
     */
    @SerializedName("accountingeffect")
    @Expose
    private String accountingeffect;
    @SerializedName("acctauthentic")
    @Expose
    private Object acctauthentic;
    @SerializedName("acctdelaytime")
    @Expose
    private Object acctdelaytime;
    /**
     * afterbalance, previousbalance and accountedcost are stored independently as received. The
     * class never checks or computes one from the others.
     */
    @SerializedName("afterbalance")
    @Expose
    private float afterbalance;
    @SerializedName("applicationprocesstime")
    @Expose
    private float applicationprocesstime;
    /**
     * Stored as a raw long, with no mapping to a flag or enum. Any nonzero value passes through
     * unchanged.
     */
    @SerializedName("applyfreeusage")
    @Expose
    private long applyfreeusage;
    @SerializedName("b_party_accountid")
    @Expose
    private Object bPartyAccountid;
    /**
     * The numeric code is kept exactly as sent. The class gives no meaning to particular values.
     */
    @SerializedName("billingstatus")
    @Expose
    private long billingstatus;
    @SerializedName("billrunid")
    @Expose
    private Object billrunid;
    /**
     * This key and calledprefixtype, declared next, are separate JSON keys held in separate
     * fields. Setting one leaves the other untouched.
     */
    @SerializedName("calledpprefixtype")
    @Expose
    private String calledpprefixtype;
    @SerializedName("calledprefixtype")
    @Expose
    private String calledprefixtype;
    @SerializedName("calledstationid")
    @Expose
    private String calledstationid;
    /**
     * Times are held as the raw JSON text, with no parsing or format check. A malformed timestamp
     * is stored as is and only fails where some caller parses it.
     */
    @SerializedName("callend")
    @Expose
    private String callend;
    /**
     * Unlike callend, this field is an Object. A numeric value here therefore comes back as a
     * Double, while a quoted one comes back as a String.
     */
    @SerializedName("callendingmt")
    @Expose
    private Object callendingmt;
    @SerializedName("callingprefixtype")
    @Expose
    private String callingprefixtype;
    @SerializedName("callingstationid")
    @Expose
    private String callingstationid;
    @SerializedName("callstart")
    @Expose
    private String callstart;
    @SerializedName("callstartingmt")
    @Expose
    private Object callstartingmt;
    @SerializedName("calltype")
    @Expose
    private long calltype;
    @SerializedName("clientipaddress")
    @Expose
    private Object clientipaddress;
    @SerializedName("creditedaccountid")
    @Expose
    private Object creditedaccountid;
    /**
     * A quoted value such as "036" is accepted and stored as the long 36, so leading zeros are
     * lost. Serializing the object writes it back as the number 36.
     */
    @SerializedName("currencycode")
    @Expose
    private long currencycode;
    @SerializedName("custid")
    @Expose
    private Object custid;
    /**
     * Zero when absent. No method multiplies this by any unit count.
     */
    @SerializedName("defaultchargeperuom")
    @Expose
    private float defaultchargeperuom;
    @SerializedName("destgrpname")
    @Expose
    private String destgrpname;
    @SerializedName("destinationname")
    @Expose
    private String destinationname;
    @SerializedName("destnetworkaddress")
    @Expose
    private Object destnetworkaddress;
    @SerializedName("destnetworkid")
    @Expose
    private Object destnetworkid;
    /**
     * downloadmb and downloadmbDouble are filled from their own keys with no conversion between
     * them. Either one may be set while the other stays at its default.
     */
    @SerializedName("downloadmb")
    @Expose
    private long downloadmb;
    @SerializedName("downloadmbDouble")
    @Expose
    private Object downloadmbDouble;
    @SerializedName("eventalias")
    @Expose
    private Object eventalias;
    @SerializedName("eventqty")
    @Expose
    private long eventqty;
    /**
     * Defaults to 0.0f when the key is missing. Nothing in this class applies it to any amount.
     */
    @SerializedName("exchangerate")
    @Expose
    private float exchangerate;
    @SerializedName("freeusageunits")
    @Expose
    private long freeusageunits;
    @SerializedName("globalservicealias")
    @Expose
    private Object globalservicealias;
    @SerializedName("ipaddress")
    @Expose
    private Object ipaddress;
    @SerializedName("mktaccountedcost")
    @Expose
    private Object mktaccountedcost;
    @SerializedName("mktsavings")
    @Expose
    private Object mktsavings;
    @SerializedName("multisessionid")
    @Expose
    private Object multisessionid;
    @SerializedName("nasidentifier")
    @Expose
    private Object nasidentifier;
    @SerializedName("nasip")
    @Expose
    private Object nasip;
    @SerializedName("nasportid")
    @Expose
    private Object nasportid;
    /**
     * Held as a float of whatever the JSON key offset carries. The class uses it in no
     * calculation.
     */
    @SerializedName("offset")
    @Expose
    private float offset;
    /**
     * A nested JSON object here becomes a LinkedTreeMap keyed by String with Double numbers.
     * Callers must cast each entry they read.
     */
    @SerializedName("outputParameters")
    @Expose
    private Object outputParameters;
    @SerializedName("overusageamount")
    @Expose
    private long overusageamount;
    @SerializedName("packageid")
    @Expose
    private Object packageid;
    @SerializedName("planname")
    @Expose
    private String planname;
    @SerializedName("policyname")
    @Expose
    private Object policyname;
    @SerializedName("portcharge")
    @Expose
    private float portcharge;
    @SerializedName("prefix")
    @Expose
    private String prefix;
    @SerializedName("previousbalance")
    @Expose
    private float previousbalance;
    /**
     * Kept as the raw JSON string, so comparing two values compares text, not instants.
     */
    @SerializedName("processdate")
    @Expose
    private String processdate;
    /**
     * Any fractional value in this key fails the parse, as with every long field.
     */
    @SerializedName("profit")
    @Expose
    private long profit;
    @SerializedName("provideridentifier")
    @Expose
    private Object provideridentifier;
    @SerializedName("ratecardid")
    @Expose
    private Object ratecardid;
    /**
     * Only scalar JSON is accepted. Structured rate data sent as an object or array throws
     * JsonSyntaxException rather than being stored.
     */
    @SerializedName("ratedetails")
    @Expose
    private String ratedetails;
    @SerializedName("ratinggroupid")
    @Expose
    private long ratinggroupid;
    @SerializedName("ratingserviceid")
    @Expose
    private long ratingserviceid;
    @SerializedName("ratingtype")
    @Expose
    private String ratingtype;
    @SerializedName("remark")
    @Expose
    private Object remark;
    @SerializedName("reratingrequestid")
    @Expose
    private Object reratingrequestid;
    @SerializedName("serialid")
    @Expose
    private Object serialid;
    @SerializedName("servicealias")
    @Expose
    private String servicealias;
    @SerializedName("serviceid")
    @Expose
    private Object serviceid;
    /**
     * The accessors for this field are declared last in the class. Gson binds by field and key, so
     * declaration order affects neither parsing nor the JSON that is written.
     */
    @SerializedName("sessionTiming")
    @Expose
    private String sessionTiming;
    /**
     * This float total is not checked against the long download and upload counts. Each value is
     * stored exactly as received.
     */
    @SerializedName("sessiondatatransfer")
    @Expose
    private float sessiondatatransfer;
    @SerializedName("sessiondownloaddatatransfer")
    @Expose
    private long sessiondownloaddatatransfer;
    @SerializedName("sessiondownloaddatatransfermb")
    @Expose
    private long sessiondownloaddatatransfermb;
    /**
     * The gigawords counts are kept apart from the byte and megabyte counts, and no method
     * combines them.
     */
    @SerializedName("sessiondownloadgigawords")
    @Expose
    private long sessiondownloadgigawords;
    @SerializedName("sessionid")
    @Expose
    private Object sessionid;
    @SerializedName("sessioninputpackets")
    @Expose
    private long sessioninputpackets;
    @SerializedName("sessionoutputpackets")
    @Expose
    private long sessionoutputpackets;
    @SerializedName("sessiontime")
    @Expose
    private long sessiontime;
    /**
     * Not validated against sessioninputpackets plus sessionoutputpackets. Inconsistent input is
     * stored as sent.
     */
    @SerializedName("sessiontotalpackets")
    @Expose
    private long sessiontotalpackets;
    @SerializedName("sessionuploaddatatransfer")
    @Expose
    private long sessionuploaddatatransfer;
    @SerializedName("sessionuploaddatatransfermb")
    @Expose
    private long sessionuploaddatatransfermb;
    @SerializedName("sessionuploadgigawords")
    @Expose
    private long sessionuploadgigawords;
    @SerializedName("sourcename")
    @Expose
    private String sourcename;
    @SerializedName("srcgrpname")
    @Expose
    private String srcgrpname;
    @SerializedName("srcprtfix")
    @Expose
    private Object srcprtfix;
    @SerializedName("subscriberidentifier")
    @Expose
    private Object subscriberidentifier;
    @SerializedName("terminationreason")
    @Expose
    private Object terminationreason;
    @SerializedName("totalpulse")
    @Expose
    private Object totalpulse;
    @SerializedName("unitcreditpolicydetailid")
    @Expose
    private Object unitcreditpolicydetailid;
    /**
     * Set from its own key only, separate from uploadmbDouble.
     */
    @SerializedName("uploadmb")
    @Expose
    private long uploadmb;
    @SerializedName("uploadmbDouble")
    @Expose
    private Object uploadmbDouble;
    @SerializedName("usagecyclekey")
    @Expose
    private Object usagecyclekey;
    /**
     * Dates arrive untyped: a quoted value is a String, and an epoch number is a Double such as
     * 1.7E12.
     */
    @SerializedName("usagefromdate")
    @Expose
    private Object usagefromdate;
    @SerializedName("usagetodate")
    @Expose
    private Object usagetodate;
    @SerializedName("username")
    @Expose
    private Object username;
    /**
     * A long, so a fractional wait in the JSON fails the whole parse.
     */
    @SerializedName("waittime")
    @Expose
    private long waittime;

    public Object getaPartyAccountid() {
        return aPartyAccountid;
    }

    /**
     * Setters store the argument as given, with no validation. Object and String setters accept
     * null, and Gson then omits that key when serializing unless serializeNulls is enabled.
     */
    public void setaPartyAccountid(Object aPartyAccountid) {
        this.aPartyAccountid = aPartyAccountid;
    }

    public Object getAccesslocation() {
        return accesslocation;
    }

    public void setAccesslocation(Object accesslocation) {
        this.accesslocation = accesslocation;
    }

    public float getAccountedcost() {
        return accountedcost;
    }

    /**
     * Taking a float means a double literal needs an explicit f suffix or cast. For example,
     * setAccountedcost(2.5f) compiles, but setAccountedcost(2.5) does not.
     */
    public void setAccountedcost(float accountedcost) {
        this.accountedcost = accountedcost;
    }

    public float getAccounteddatatransfer() {
        return accounteddatatransfer;
    }

    public void setAccounteddatatransfer(float accounteddatatransfer) {
        this.accounteddatatransfer = accounteddatatransfer;
    }

    public long getAccounteddatatransferbytes() {
        return accounteddatatransferbytes;
    }

    public void setAccounteddatatransferbytes(long accounteddatatransferbytes) {
        this.accounteddatatransferbytes = accounteddatatransferbytes;
    }

    public long getAccountedpackets() {
        return accountedpackets;
    }

    public void setAccountedpackets(long accountedpackets) {
        this.accountedpackets = accountedpackets;
    }

    public long getAccountedtime() {
        return accountedtime;
    }

    public void setAccountedtime(long accountedtime) {
        this.accountedtime = accountedtime;
    }

    public long getAccountedunits() {
        return accountedunits;
    }

    public void setAccountedunits(long accountedunits) {
        this.accountedunits = accountedunits;
    }

    /**
     * Returns whatever was last stored: a Double, String, Map or List from Gson, or any object
     * passed to the setter.
     */
    public Object getAccountid() {
        return accountid;
    }

    public void setAccountid(Object accountid) {
        this.accountid = accountid;
    }

    public String getAccountingeffect() {
        return accountingeffect;
    }

    public void setAccountingeffect(String accountingeffect) {
        this.accountingeffect = accountingeffect;
    }

    public Object getAcctauthentic() {
        return acctauthentic;
    }

    public void setAcctauthentic(Object acctauthentic) {
        this.acctauthentic = acctauthentic;
    }

    public Object getAcctdelaytime() {
        return acctdelaytime;
    }

    public void setAcctdelaytime(Object acctdelaytime) {
        this.acctdelaytime = acctdelaytime;
    }

    /**
     * Returns 0.0f when the key was absent, the same value as a real zero balance.
     */
    public float getAfterbalance() {
        return afterbalance;
    }

    public void setAfterbalance(float afterbalance) {
        this.afterbalance = afterbalance;
    }

    public float getApplicationprocesstime() {
        return applicationprocesstime;
    }

    public void setApplicationprocesstime(float applicationprocesstime) {
        this.applicationprocesstime = applicationprocesstime;
    }

    public long getApplyfreeusage() {
        return applyfreeusage;
    }

    public void setApplyfreeusage(long applyfreeusage) {
        this.applyfreeusage = applyfreeusage;
    }

    /**
     * Lower-case b after get follows the field name. As with getaPartyAccountid, the JSON key
     * comes only from the annotation.
     */
    public Object getbPartyAccountid() {
        return bPartyAccountid;
    }

    public void setbPartyAccountid(Object bPartyAccountid) {
        this.bPartyAccountid = bPartyAccountid;
    }

    public long getBillingstatus() {
        return billingstatus;
    }

    public void setBillingstatus(long billingstatus) {
        this.billingstatus = billingstatus;
    }

    public Object getBillrunid() {
        return billrunid;
    }

    public void setBillrunid(Object billrunid) {
        this.billrunid = billrunid;
    }

    public String getCalledpprefixtype() {
        return calledpprefixtype;
    }

    public void setCalledpprefixtype(String calledpprefixtype) {
        this.calledpprefixtype = calledpprefixtype;
    }

    public String getCalledprefixtype() {
        return calledprefixtype;
    }

    public void setCalledprefixtype(String calledprefixtype) {
        this.calledprefixtype = calledprefixtype;
    }

    public String getCalledstationid() {
        return calledstationid;
    }

    public void setCalledstationid(String calledstationid) {
        this.calledstationid = calledstationid;
    }

    public String getCallend() {
        return callend;
    }

    public void setCallend(String callend) {
        this.callend = callend;
    }

    public Object getCallendingmt() {
        return callendingmt;
    }

    public void setCallendingmt(Object callendingmt) {
        this.callendingmt = callendingmt;
    }

    public String getCallingprefixtype() {
        return callingprefixtype;
    }

    public void setCallingprefixtype(String callingprefixtype) {
        this.callingprefixtype = callingprefixtype;
    }

    public String getCallingstationid() {
        return callingstationid;
    }

    public void setCallingstationid(String callingstationid) {
        this.callingstationid = callingstationid;
    }

    public String getCallstart() {
        return callstart;
    }

    public void setCallstart(String callstart) {
        this.callstart = callstart;
    }

    public Object getCallstartingmt() {
        return callstartingmt;
    }

    public void setCallstartingmt(Object callstartingmt) {
        this.callstartingmt = callstartingmt;
    }

    public long getCalltype() {
        return calltype;
    }

    public void setCalltype(long calltype) {
        this.calltype = calltype;
    }

    public Object getClientipaddress() {
        return clientipaddress;
    }

    public void setClientipaddress(Object clientipaddress) {
        this.clientipaddress = clientipaddress;
    }

    public Object getCreditedaccountid() {
        return creditedaccountid;
    }

    public void setCreditedaccountid(Object creditedaccountid) {
        this.creditedaccountid = creditedaccountid;
    }

    /**
     * Returns the parsed long, never the original text.
     */
    public long getCurrencycode() {
        return currencycode;
    }

    public void setCurrencycode(long currencycode) {
        this.currencycode = currencycode;
    }

    public Object getCustid() {
        return custid;
    }

    public void setCustid(Object custid) {
        this.custid = custid;
    }

    public float getDefaultchargeperuom() {
        return defaultchargeperuom;
    }

    public void setDefaultchargeperuom(float defaultchargeperuom) {
        this.defaultchargeperuom = defaultchargeperuom;
    }

    public String getDestgrpname() {
        return destgrpname;
    }

    public void setDestgrpname(String destgrpname) {
        this.destgrpname = destgrpname;
    }

    public String getDestinationname() {
        return destinationname;
    }

    public void setDestinationname(String destinationname) {
        this.destinationname = destinationname;
    }

    public Object getDestnetworkaddress() {
        return destnetworkaddress;
    }

    public void setDestnetworkaddress(Object destnetworkaddress) {
        this.destnetworkaddress = destnetworkaddress;
    }

    public Object getDestnetworkid() {
        return destnetworkid;
    }

    public void setDestnetworkid(Object destnetworkid) {
        this.destnetworkid = destnetworkid;
    }

    public long getDownloadmb() {
        return downloadmb;
    }

    public void setDownloadmb(long downloadmb) {
        this.downloadmb = downloadmb;
    }

    /**
     * After parsing, this is a Double for a JSON number or a String for quoted text, so callers
     * should check the type before casting.
     */
    public Object getDownloadmbDouble() {
        return downloadmbDouble;
    }

    public void setDownloadmbDouble(Object downloadmbDouble) {
        this.downloadmbDouble = downloadmbDouble;
    }

    public Object getEventalias() {
        return eventalias;
    }

    public void setEventalias(Object eventalias) {
        this.eventalias = eventalias;
    }

    public long getEventqty() {
        return eventqty;
    }

    public void setEventqty(long eventqty) {
        this.eventqty = eventqty;
    }

    public float getExchangerate() {
        return exchangerate;
    }

    public void setExchangerate(float exchangerate) {
        this.exchangerate = exchangerate;
    }

    public long getFreeusageunits() {
        return freeusageunits;
    }

    public void setFreeusageunits(long freeusageunits) {
        this.freeusageunits = freeusageunits;
    }

    public Object getGlobalservicealias() {
        return globalservicealias;
    }

    public void setGlobalservicealias(Object globalservicealias) {
        this.globalservicealias = globalservicealias;
    }

    public Object getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(Object ipaddress) {
        this.ipaddress = ipaddress;
    }

    public Object getMktaccountedcost() {
        return mktaccountedcost;
    }

    public void setMktaccountedcost(Object mktaccountedcost) {
        this.mktaccountedcost = mktaccountedcost;
    }

    public Object getMktsavings() {
        return mktsavings;
    }

    public void setMktsavings(Object mktsavings) {
        this.mktsavings = mktsavings;
    }

    public Object getMultisessionid() {
        return multisessionid;
    }

    public void setMultisessionid(Object multisessionid) {
        this.multisessionid = multisessionid;
    }

    public Object getNasidentifier() {
        return nasidentifier;
    }

    public void setNasidentifier(Object nasidentifier) {
        this.nasidentifier = nasidentifier;
    }

    public Object getNasip() {
        return nasip;
    }

    public void setNasip(Object nasip) {
        this.nasip = nasip;
    }

    public Object getNasportid() {
        return nasportid;
    }

    public void setNasportid(Object nasportid) {
        this.nasportid = nasportid;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    /**
     * Returns the stored reference itself, so changes made to a returned map are seen by every
     * later read of this instance.
     */
    public Object getOutputParameters() {
        return outputParameters;
    }

    public void setOutputParameters(Object outputParameters) {
        this.outputParameters = outputParameters;
    }

    public long getOverusageamount() {
        return overusageamount;
    }

    public void setOverusageamount(long overusageamount) {
        this.overusageamount = overusageamount;
    }

    public Object getPackageid() {
        return packageid;
    }

    public void setPackageid(Object packageid) {
        this.packageid = packageid;
    }

    public String getPlanname() {
        return planname;
    }

    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public Object getPolicyname() {
        return policyname;
    }

    public void setPolicyname(Object policyname) {
        this.policyname = policyname;
    }

    public float getPortcharge() {
        return portcharge;
    }

    public void setPortcharge(float portcharge) {
        this.portcharge = portcharge;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public float getPreviousbalance() {
        return previousbalance;
    }

    public void setPreviousbalance(float previousbalance) {
        this.previousbalance = previousbalance;
    }

    public String getProcessdate() {
        return processdate;
    }

    public void setProcessdate(String processdate) {
        this.processdate = processdate;
    }

    public long getProfit() {
        return profit;
    }

    /**
     * Replaces the value outright. Nothing else in the object is recalculated.
     */
    public void setProfit(long profit) {
        this.profit = profit;
    }

    public Object getProvideridentifier() {
        return provideridentifier;
    }

    public void setProvideridentifier(Object provideridentifier) {
        this.provideridentifier = provideridentifier;
    }

    public Object getRatecardid() {
        return ratecardid;
    }

    public void setRatecardid(Object ratecardid) {
        this.ratecardid = ratecardid;
    }

    public String getRatedetails() {
        return ratedetails;
    }

    public void setRatedetails(String ratedetails) {
        this.ratedetails = ratedetails;
    }

    public long getRatinggroupid() {
        return ratinggroupid;
    }

    public void setRatinggroupid(long ratinggroupid) {
        this.ratinggroupid = ratinggroupid;
    }

    public long getRatingserviceid() {
        return ratingserviceid;
    }

    public void setRatingserviceid(long ratingserviceid) {
        this.ratingserviceid = ratingserviceid;
    }

    public String getRatingtype() {
        return ratingtype;
    }

    public void setRatingtype(String ratingtype) {
        this.ratingtype = ratingtype;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getReratingrequestid() {
        return reratingrequestid;
    }

    public void setReratingrequestid(Object reratingrequestid) {
        this.reratingrequestid = reratingrequestid;
    }

    public Object getSerialid() {
        return serialid;
    }

    public void setSerialid(Object serialid) {
        this.serialid = serialid;
    }

    public String getServicealias() {
        return servicealias;
    }

    public void setServicealias(String servicealias) {
        this.servicealias = servicealias;
    }

    public Object getServiceid() {
        return serviceid;
    }

    /**
     * Accepts any object. Whatever type is stored decides how Gson writes it back.
     */
    public void setServiceid(Object serviceid) {
        this.serviceid = serviceid;
    }

    public float getSessiondatatransfer() {
        return sessiondatatransfer;
    }

    public void setSessiondatatransfer(float sessiondatatransfer) {
        this.sessiondatatransfer = sessiondatatransfer;
    }

    public long getSessiondownloaddatatransfer() {
        return sessiondownloaddatatransfer;
    }

    public void setSessiondownloaddatatransfer(long sessiondownloaddatatransfer) {
        this.sessiondownloaddatatransfer = sessiondownloaddatatransfer;
    }

    public long getSessiondownloaddatatransfermb() {
        return sessiondownloaddatatransfermb;
    }

    public void setSessiondownloaddatatransfermb(long sessiondownloaddatatransfermb) {
        this.sessiondownloaddatatransfermb = sessiondownloaddatatransfermb;
    }

    public long getSessiondownloadgigawords() {
        return sessiondownloadgigawords;
    }

    public void setSessiondownloadgigawords(long sessiondownloadgigawords) {
        this.sessiondownloadgigawords = sessiondownloadgigawords;
    }

    public Object getSessionid() {
        return sessionid;
    }

    public void setSessionid(Object sessionid) {
        this.sessionid = sessionid;
    }

    public long getSessioninputpackets() {
        return sessioninputpackets;
    }

    public void setSessioninputpackets(long sessioninputpackets) {
        this.sessioninputpackets = sessioninputpackets;
    }

    public long getSessionoutputpackets() {
        return sessionoutputpackets;
    }

    public void setSessionoutputpackets(long sessionoutputpackets) {
        this.sessionoutputpackets = sessionoutputpackets;
    }

    public long getSessiontime() {
        return sessiontime;
    }

    public void setSessiontime(long sessiontime) {
        this.sessiontime = sessiontime;
    }

    public long getSessiontotalpackets() {
        return sessiontotalpackets;
    }

    public void setSessiontotalpackets(long sessiontotalpackets) {
        this.sessiontotalpackets = sessiontotalpackets;
    }

    public long getSessionuploaddatatransfer() {
        return sessionuploaddatatransfer;
    }

    public void setSessionuploaddatatransfer(long sessionuploaddatatransfer) {
        this.sessionuploaddatatransfer = sessionuploaddatatransfer;
    }

    public long getSessionuploaddatatransfermb() {
        return sessionuploaddatatransfermb;
    }

    public void setSessionuploaddatatransfermb(long sessionuploaddatatransfermb) {
        this.sessionuploaddatatransfermb = sessionuploaddatatransfermb;
    }

    public long getSessionuploadgigawords() {
        return sessionuploadgigawords;
    }

    public void setSessionuploadgigawords(long sessionuploadgigawords) {
        this.sessionuploadgigawords = sessionuploadgigawords;
    }

    public String getSourcename() {
        return sourcename;
    }

    public void setSourcename(String sourcename) {
        this.sourcename = sourcename;
    }

    public String getSrcgrpname() {
        return srcgrpname;
    }

    public void setSrcgrpname(String srcgrpname) {
        this.srcgrpname = srcgrpname;
    }

    public Object getSrcprtfix() {
        return srcprtfix;
    }

    public void setSrcprtfix(Object srcprtfix) {
        this.srcprtfix = srcprtfix;
    }

    public Object getSubscriberidentifier() {
        return subscriberidentifier;
    }

    public void setSubscriberidentifier(Object subscriberidentifier) {
        this.subscriberidentifier = subscriberidentifier;
    }

    public Object getTerminationreason() {
        return terminationreason;
    }

    public void setTerminationreason(Object terminationreason) {
        this.terminationreason = terminationreason;
    }

    public Object getTotalpulse() {
        return totalpulse;
    }

    public void setTotalpulse(Object totalpulse) {
        this.totalpulse = totalpulse;
    }

    public Object getUnitcreditpolicydetailid() {
        return unitcreditpolicydetailid;
    }

    public void setUnitcreditpolicydetailid(Object unitcreditpolicydetailid) {
        this.unitcreditpolicydetailid = unitcreditpolicydetailid;
    }

    public long getUploadmb() {
        return uploadmb;
    }

    public void setUploadmb(long uploadmb) {
        this.uploadmb = uploadmb;
    }

    /**
     * Same typing rules as getDownloadmbDouble: a Double for a JSON number, otherwise the raw
     * value.
     */
    public Object getUploadmbDouble() {
        return uploadmbDouble;
    }

    public void setUploadmbDouble(Object uploadmbDouble) {
        this.uploadmbDouble = uploadmbDouble;
    }

    public Object getUsagecyclekey() {
        return usagecyclekey;
    }

    public void setUsagecyclekey(Object usagecyclekey) {
        this.usagecyclekey = usagecyclekey;
    }

    public Object getUsagefromdate() {
        return usagefromdate;
    }

    public void setUsagefromdate(Object usagefromdate) {
        this.usagefromdate = usagefromdate;
    }

    public Object getUsagetodate() {
        return usagetodate;
    }

    public void setUsagetodate(Object usagetodate) {
        this.usagetodate = usagetodate;
    }

    /**
     * May be a String, a Double or null, depending on the JSON sent.
     */
    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public long getWaittime() {
        return waittime;
    }

    public void setWaittime(long waittime) {
        this.waittime = waittime;
    }

    /**
     * Returns the raw string from the sessionTiming key. The class derives nothing from it and
     * does not relate it to sessiontime.
     */
    public String getSessionTiming() {
        return sessionTiming;
    }

    public void setSessionTiming(String sessionTiming) {
        this.sessionTiming = sessionTiming;
    }
}
