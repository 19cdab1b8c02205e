/*
 * Thin subclass of GenstructList; both constructors pass their arguments straight through, and
 * getName reports AsadList.
 */
package com.jalnotor.tta.common.asad;

import com.jalnotor.cid.genstruct.GenstructList;
import com.jalnotor.cid.genstruct.TvPacket;

public class AsadList extends GenstructList{

	public AsadList( Object o){
		super(o);
	}
	public AsadList( Object o, TvPacket packet, int bytes){
		super(o,packet,bytes);
	}
	public String getName() { return "AsadList";}
}
