package android.support.v4.ads;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Pairs an IBasicCPUData with an int type for a multi-item list. getItemType returns that type,
 * which is 0 until setType is called.
 */
public class CpuDataInfo implements MultiItemEntity {
    private IBasicCPUData cpuData;
    private int type;

    public void setCpuData(IBasicCPUData cpuData){
        this.cpuData=cpuData;
    }

    public int getType() {
        return type;
    }

    public IBasicCPUData getCpuData() {
        return cpuData;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return getType();
    }
}
