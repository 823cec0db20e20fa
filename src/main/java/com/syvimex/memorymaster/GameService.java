package com.syvimex.memorymaster;

import base.BaseService;

/**
 * 游戏服务
 */
public final class GameService extends BaseService {

}
