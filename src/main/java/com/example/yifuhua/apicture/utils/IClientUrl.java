/*
 * Collects every server endpoint the app calls as a string constant, each built by appending a
 * path to the one base address testServerUrl. Every path ends in a question mark, so a caller
 * forms a request by concatenating its query parameters straight after the constant, with no
 * separator of its own. The endpoints group by path prefix: index for feeds, details and search,
 * member for accounts and profiles, work and workset for uploads and albums, and tag, paintingsay,
 * top, resonance, focus, favorites and others for their own features.
 */
package com.example.yifuhua.apicture.utils;

/**
 * Interface fields are implicitly public static final, so the explicit modifiers add nothing; each
 * value is a constant expression that compiled callers may inline, so changing one means
 * recompiling the classes that use it.
 */
public interface IClientUrl {

    /**
     * Base of every URL below; each path is appended with no slash of its own, so a new base must
     * keep its trailing slash. For example HOTTEST becomes this base followed by index/recommend?,
     * and editing this one line moves every endpoint to another server.
     */
    String testServerUrl = "https://c.artshare.example/";

    //首页（最热）
    public static final String HOTTEST = testServerUrl + "index/recommend?";

    //首页（最新）
    public static final String NEWSEST = testServerUrl + "index/new?";

    //获取关注的数据列表
    public static final String FOCUS = testServerUrl + "index/focus?";


    //获取图册/组图/封面列表  上传图片之前
    public static final String RECOMMEND_LIST = testServerUrl + "work/recommend_cover?";

    //获取验证码
    public static final String GETCODE = testServerUrl + "smscode/getcode?";
    //注册
    public static final String REGISTER = testServerUrl + "member/reg?";

    //登陆
    public static final String LOGIN = testServerUrl + "member/login?";

    //发图添加作品到图册/组图
    public static final String ADD_WORKS = testServerUrl + "work/add?";

    //创建//修改图册/组图
    public static final String CREATE_WORKS = testServerUrl + "workset/create?";

    //退出登陆
    public static final String LOGIN_OUT = testServerUrl + "member/login_out?";

    //获取用户下 自已的关注/图册/图库/没有添加到图册和精选推荐的作品
    public static final String USER_WORKSET = testServerUrl + "member/workset?";

    //选择作品添加到组作
    public static final String SELECT_WORKS = testServerUrl + "workset/select?";

    //作品详情
    public static final String COMMENT = testServerUrl + "index/content_details?";

    //作品组/图册/封面的详情
    public static final String WORK_SET_DETAILS = testServerUrl + "workset/details?";

    //第三方登陆
    public static final String THIRD_LOGIN = testServerUrl + "member/thirdlogin?";

    //删除作品
    public static final String DELETE_WORK = testServerUrl + "work/delete?";

    //发送验证码	找回密码
    public static final String FIND_PWD = testServerUrl + "member/passwd?";

    //添加评论/回复/凸显
    public static final String ADD_COMMENT = testServerUrl + "focus/add?";

    //评论列表
    public static final String DISCUSS_LIST = testServerUrl + "discuss/discuss_list?";

    //删除点赞
    public static final String DELETE_RESONANCE = testServerUrl + "resonance/delete?";

    //点赞操作
    public static final String ADD_RESONANCE = testServerUrl + "resonance/add?";

    //点赞/收藏列表
    public static final String RESONANCE_LIST = testServerUrl + "resonance/getlist?";

    //取消关注
    public static final String CANCEL_FOCUS = testServerUrl + "focus/delete?";

    /**
     * Adds a work to the user's favorites under the favorites path, separate from the resonance
     * paths used for likes and from member/favorites, which lists a user's favorites.
     */
    public static final String ADD_COLLECT = testServerUrl + "favorites/add?";

    /**
     * Counterpart of ADD_COLLECT that removes a favorite, under the same favorites prefix.
     */
    public static final String DELETE_COLLECT = testServerUrl + "favorites/delete?";

    //用户封面留言
    public static final String COVER_INFO = testServerUrl + "member/cover?";

    //用户详情
    public static final String USER_DETAIL = testServerUrl + "member/detail?";

    //用户收藏
    public static final String FAVORITES = testServerUrl + "member/favorites?";

    //用户动态
    public static final String USER_DYNAMIC = testServerUrl + "member/dynamic?";

    //编辑用户信息
    public static final String EDIT_INFO = testServerUrl + "member/edit?";

    //关注列表
    public static final String FOCUS_LIST = testServerUrl + "member/focus_list?";

    //粉丝列表
    public static final String FANS_LIST = testServerUrl + "member/fans_list?";

    //获取各自的关注列表
    public static final String FRIEND_LIST = testServerUrl + "member/each_friend_list?";
    //画说首页的人
    public static final String HUASHUO_PERSON = testServerUrl + "paintingsay/part_member_list?";

    //画说首页最热
    public static final String HUASHUO_HOTTEST = testServerUrl + "paintingsay/part_work_hot?";

    //画说首页最新
    public static final String HUASHUO_NEWEST = testServerUrl + "paintingsay/part_work_new?";

    //画说详情
    public static final String HUASHUO_DETAILS = testServerUrl + "paintingsay/detail?";

    //标签推荐
    public static final String TAG_RECOMMEND = testServerUrl + "tag/recommand?";

    //标签热门
    public static final String TAG_HOT = testServerUrl + "tag/hot?";

    //标签参与人
    public static final String TAG_PERSON = testServerUrl + "tag/participant?";

    //标签参与作品列表
    public static final String TAG_PERSON_LIST = testServerUrl + "tag/participant_list?";

    //标签作品热门
    public static final String TAG_DETAIL_HOT = testServerUrl + "tag/tag_detail_hot?";

    //标签作品最新
    public static final String TAG_DETAIL_NEW = testServerUrl + "tag/tag_detail_new?";

    //标签属性
    public static final String TAG_ATTRIBUTE = testServerUrl + "tag/attribute?";

    //关注用户获取关注数
    public static final String FOCUS_COUNT = testServerUrl + "focus/count?";

    //搜索接口
    //搜索图片调用
    public static final String SERACH_WORK = testServerUrl + "index/search_work?";

    //搜索标签调用
    public static final String SERACH_TAG = testServerUrl + "index/search_tag?";

    //搜索人调用
    public static final String SERACH_USER = testServerUrl + "index/search_member?";

    //首页Banner广告列表
    public static final String BANNER = testServerUrl + "adv/index_banner?";
    //排行榜
    //积分周榜
    public static final String TOP_WEEK = testServerUrl + "top/work_week?";

    //月榜
    public static final String TOP_MONTH = testServerUrl + "top/work_month?";

    //日榜
    public static final String TOP_DAY = testServerUrl + "top/work_day?";

    //新关注的人列表
    public static final String NEW_FANS_LIST = testServerUrl + "focus/new_fans_list?";

    //意见反馈
    public static final String ADD_REPORT = testServerUrl + "inform/add?";

    //精选回收的作品列表（点赞列表-可以直接赞）
    public static final String LOVE_LIST = testServerUrl + "resonance/lovelist?";

    //精选回收的作品列表（点赞列表-带点赞人）
    public static final String LOVE_LIST_DETAIL = testServerUrl + "resonance/lovelist_detail?";
}
