package ares.logic.msg;

import xio.Protocol;

// 接收第三方推送ID
abstract class __ApnsSaveToken__ extends Protocol
{
}
