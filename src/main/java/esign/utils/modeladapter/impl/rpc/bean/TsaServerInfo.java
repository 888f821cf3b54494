package esign.utils.modeladapter.impl.rpc.bean;

/**
 * A time stamp server of the url list; nothing reads its fields.
 */
public class TsaServerInfo {
}
