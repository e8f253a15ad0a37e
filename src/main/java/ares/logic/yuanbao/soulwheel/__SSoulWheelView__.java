package ares.logic.yuanbao.soulwheel;

import xio.Protocol;

//----------------------------------------------------------------------
// 这个文件是自动生成的, 不要编辑.
//----------------------------------------------------------------------
abstract class __SSoulWheelView__ extends Protocol
{
}
