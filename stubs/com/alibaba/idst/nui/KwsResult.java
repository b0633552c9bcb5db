// Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui): a keyword-spotting result
// (the stand-in spots no keywords; the callers only pass the type on).
package com.alibaba.idst.nui;

public class KwsResult {
}
