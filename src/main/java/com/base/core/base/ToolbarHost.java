package com.base.core.base;

/**
 * 添加该接口后，父类会自动初始化toolbar，toolbar的id：R.id.toolbar
 *
 */
public interface ToolbarHost {
}
