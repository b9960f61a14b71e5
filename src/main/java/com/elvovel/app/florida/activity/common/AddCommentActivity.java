/*
 * Lets a user write a rich-HTML comment on an entity named by the launching intent's extras, with
 * gallery or camera images, links, emoji, faces and @-mentions, then posts it to
 * "/comment/create-v2". findViewById reads the extras and sets up the editor and must run before
 * processLogic, whose initMessageInputToolBox uses the box and imm it assigns; setListener wires
 * the toolbar. Both the send button and the toolbar's done item go through submitCheck, which may
 * ask for confirmation, then submit, which on success broadcasts a locally built Comment, sets the
 * result and finishes. Images go picker (38) or camera (39) → onActivityResult → addImage →
 * UploadImageTask, which inserts the returned URL into the editor. mCurrentPhotoPath links
 * createImageFile to the camera result, and mDialog is shared by the link dialog and the confirm
 * dialog.
 */
package com.elvovel.app.florida.activity.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.message.QueryUserActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.common.permission.PermissionUtils;
import com.elvovel.app.florida.commonlib.utils.FormatChecker;
import com.elvovel.app.florida.event.AddNewCommentRefreshEvent;
import com.elvovel.app.florida.models.beans.chat.Emojicon;
import com.elvovel.app.nc_core.emoji.bean.NowcoderEmoji;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.discuss.CommentResultVO;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.models.beans.user.UserCommonSetting;
import com.elvovel.app.florida.models.enums.InputButtonTypeEnum;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.HttpManager;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.EmojiUtil;
import com.elvovel.app.florida.utils.ImageUtil;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.ToastUtils;
import com.elvovel.app.florida.views.common.OnOperationListener;
import com.elvovel.app.florida.views.widgets.KJChatKeyboardDiscuss;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoginStateManager;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ServerConfig;
import unnamed.TokenManager;

public class AddCommentActivity extends BaseActivity {


	/**
	 * Assigned at the end of findViewById and used in initMessageInputToolBox to raise the soft
	 * keyboard over the editor.
	 */
	private InputMethodManager imm;
	/**
	 * Input widget whose rich editor holds the comment as HTML; every insert, read and submit goes
	 * through getRichEditTextBox().
	 */
	private KJChatKeyboardDiscuss box;
	/**
	 * Holds whichever dialog is open, the link dialog or the personal-info confirmation, so its
	 * callbacks can dismiss it.
	 */
	private Dialog mDialog;
	private Toolbar mToolbar;
	/**
	 * Read from the "entityId" extra; the default 0 counts as missing and closes the screen in
	 * findViewById.
	 */
	private int mEntityId;
	/**
	 * Absolute path of the temp file handed to the camera; written by createImageFile and read
	 * back when request 39 returns.
	 */
	private String mCurrentPhotoPath;
	/**
	 * Read from the "entityType" extra; like mEntityId, 0 means invalid input.
	 */
	private int mEntityType;

	/**
	 * Optional HTML from the "content" extra that pre-fills the editor.
	 */
	private String mContent;

	// 公开到其他界面，比如是不是公开到feed流
	private boolean toFeed = false;

	/**
	 * Title given to the camera photo when it is copied into the system image store.
	 */
	private static final String SOURCE_IMAGE_NAME = "newComment.png";

	/**
	 * Creates an empty, uniquely named .jpg in the app's external pictures directory;
	 * createTempFile adds random digits between the "JPEG_<yyyyMMdd_HHmmss>_" prefix and the
	 * suffix, so two shots in the same second still get different files.
	 */
	private File createImageFile() throws IOException {
		// Create an image file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "JPEG_" + timeStamp + "_";
		File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		File image = File.createTempFile(imageFileName, ".jpg", storageDir);
		// Remember the path so the captured photo can be read back
		mCurrentPhotoPath = image.getAbsolutePath();
		return image;
	}

	/**
	 * Uploads one bitmap off the main thread and returns the image URL from the server, or null on
	 * any failure; onPostExecute then runs on the UI thread.
	 */
	private class UploadImageTask extends AsyncTask<Bitmap, Void, String> {

		@Override
		protected String doInBackground(Bitmap... params) {
			String url = null;
			try {
				//压缩图片和上传图片
				String uploadName = "discuss_" + System.currentTimeMillis() + ".jpeg";
				// Scales the source with 360 and 360 as the target size before encoding, so the
				// upload stays small whatever the photo's resolution.
				Bitmap bmp = ImageUtil.scaleBitMap(params[0], getAc(), 360, 360);
				byte[] data = ImageUtil.readFileToByte(bmp);
				// Multipart form with type "8", the watermark flag as the string "true" or
				// "false", the login token and the image bytes under a name unique to the
				// millisecond.
				MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
						.addFormDataPart("type", "8")
						.addFormDataPart("watermark", "" + PrefUtils.isWatermarkMode())
						.addFormDataPart("t", TokenManager.INSTANCE.getToken())
						.addFormDataPart("file", uploadName, RequestBody.create(MediaType.parse("media/type"), data)).build();
				String urlUpload = ServerConfig.getServerDomain() + "/uploadImage";
				Response response = HttpManager.execute(new Request.Builder().url(urlUpload).post(requestBody), getAc());
				// Only a successful response is parsed; a null response, an HTTP error, bad JSON
				// or a missing "url" key all leave url null, and any exception is logged instead
				// of thrown.
				if (response != null && response.isSuccessful()) {
					JSONObject obj;
					obj = new JSONObject(response.body().string());
					url = obj.get("url").toString();
				}
			} catch (Exception e) {
				PalLog.printE(e.getMessage());
			} finally {
				// The source bitmap is recycled whether the upload worked or not, so nothing may
				// use it after execute() is called.
				if (params[0] != null) {
					params[0].recycle();
				}
			}
			return url;
		}

		@Override
		protected void onPostExecute(String url) {
			// Closes the progress dialog opened in addImage on both the success and the failure
			// path.
			DialogUtils.closeProgressDialog();
			// A null or blank URL is treated as a failed upload and only shows a toast; nothing is
			// inserted.
			if (!StringUtils.isBlank(url)) {
				box.getRichEditTextBox().insertImage(url, "");
				box.getRichEditTextBox().requestFocus();
			} else {
				showToast("图片上传失败");
			}
		}
	}

	/**
	 * Opens a progress dialog that only UploadImageTask.onPostExecute closes, so each call must be
	 * matched by one task.
	 */
	private void addImage(Bitmap bitmap) {
		DialogUtils.startProgressDialog(getAc(), "上传中...");
		new UploadImageTask().execute(bitmap);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing calls mark the start and end of the super call; the other lifecycle overrides
		// follow the same pattern.
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.AddCommentActivity", "onCreate", true);
		super.onCreate(savedInstanceState);
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.AddCommentActivity", "onCreate", false);
	}

	@Override
	public void onRestart() {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.AddCommentActivity", "onRestart", true);
		super.onRestart();
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.AddCommentActivity", "onRestart", false);
	}

	@Override
	public void onResume() {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.AddCommentActivity", "onResume", true);
		super.onResume();
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.AddCommentActivity", "onResume", false);
	}

	@Override
	public void onStart() {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.AddCommentActivity", "onStart", true);
		super.onStart();
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.AddCommentActivity", "onStart", false);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ActivityAgent.onTrace("com.elvovel.app.florida.activity.common.AddCommentActivity", "onWindowFocusChanged",
				true);
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void loadViewLayout() {
		setContentView(R.layout.activity_add_comment);
	}

	/**
	 * Wires the input box's callbacks, focuses the editor and shows the keyboard; box and imm must
	 * already be set by findViewById.
	 */
	private void initMessageInputToolBox() {

		box.setOnOperationListener(new OnOperationListener() {

			@Override
			public void send(String content) {
				// Drops a quick second tap so one comment is not submitted twice.
				if (CommonUtil.isFastDoubleClick()) {
					return;
				}
				submitCheck();
			}

			@Override
			public void selectedFace(NowcoderEmoji content) {
				// Faces become inline images with alt text from EmojiUtil, while emoji below are
				// appended as text to the end of the HTML, not at the cursor.
				box.getRichEditTextBox().insertImage(content.getUrl(), EmojiUtil.getImgAlt(content.getName()));
			}

			@Override
			public void selectedEmoji(Emojicon emoji) {
				box.getRichEditTextBox().setHtml(box.getRichEditTextBox().getHtml() + emoji.getValue());
				box.getRichEditTextBox().focusEditor();
			}

			// Function and backspace events are accepted but do nothing here.
			@Override
			public void selectedFunction(int index) {
			}

			@Override
			public void selectedBackSpace(Emojicon back) {
			}

			@Override
			public void selectInputBtn(InputButtonTypeEnum selectInputBtn) {
				// Only the IMAGE button is handled: dialog item 0 picks from the gallery, any
				// other item takes a photo.
				if (selectInputBtn == InputButtonTypeEnum.IMAGE) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mAc);
					builder.setItems(R.array.private_message_select_photo_operations, (dialogInterface, i) -> {
						VdsAgent.lambdaOnDialogClick(dialogInterface, i);
						if (i == 0) {
							// Picking needs only storage permission, while the camera branch below
							// needs camera and storage together; if either is refused, a toast is
							// shown and nothing starts.
							if (ContextCompat.checkSelfPermission(getAc(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
									!= PackageManager.PERMISSION_GRANTED) {
								PermissionUtils.Companion.with(AddCommentActivity.this)
										.requestPermissions(
												new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
												PermissionUtils.Companion.getEXTERNAL_STORAGE()
										).observe(AddCommentActivity.this, permissionRequestResult -> {
											Integer writeExternalStorage =
													permissionRequestResult.getPermissionsResultMap()
															.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
											if (writeExternalStorage == PackageManager.PERMISSION_GRANTED) {
												viewPhoto();
											} else {
												ToastUtils.INSTANCE.showToast("获取读取照片权限失败");
											}
										});
							} else {
								viewPhoto();
							}
						} else {
							if (ContextCompat.checkSelfPermission(getAc(), Manifest.permission.CAMERA)
									== PackageManager.PERMISSION_GRANTED
									&& ContextCompat.checkSelfPermission(getAc(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
									== PackageManager.PERMISSION_GRANTED
							) {
								takePhoto();
							} else {
								PermissionUtils.Companion.with(AddCommentActivity.this)
										.requestPermissions(
												new String[]{Manifest.permission.CAMERA,
														Manifest.permission.WRITE_EXTERNAL_STORAGE}
										).observe(AddCommentActivity.this, permissionRequestResult -> {
									Integer camera =
											permissionRequestResult.getPermissionsResultMap().get(Manifest.permission.CAMERA);
									Integer writeExternalStorage =
											permissionRequestResult.getPermissionsResultMap()
													.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
									if (camera == PackageManager.PERMISSION_GRANTED
											&& writeExternalStorage == PackageManager.PERMISSION_GRANTED) {
										takePhoto();
									} else {
										ToastUtils.INSTANCE.showToast("权限请求失败");
									}
								});
							}
						}
					});
					AlertDialog dialog = builder.create();
					dialog.show();
					VdsAgent.showDialog(dialog);
				}
			}
		});

		// Collapses the box's extra panels so the editor and soft keyboard get the screen.
		box.hideLayout();
		box.getRichEditTextBox().focusEditor();
		imm.showSoftInput(box.getRichEditTextBox(), InputMethodManager.SHOW_IMPLICIT);
		// Typing "@" as the last character opens the user search with request 79; onActivityResult
		// then swaps that "@" for a mention link.
		box.getRichEditTextBox().setOnTextChangeListener(text -> {
			if (text.endsWith("@")) {
				Intent intent = new Intent(getAc(), QueryUserActivity.class);
				intent.putExtra("type", 1);
				startActivityForResult(intent, 79);
			}
		});
		box.getLinkImageView().setOnClickListener(v -> {
			VdsAgent.lambdaOnClick(v);
			// Two fields share one dialog: token 0 is the link text and token 1 is the address,
			// and onDialogOK tells them apart by that token.
			ArrayList<InputInfo> list = new ArrayList<>(4);
			InputInfo titleInputInfo = new InputInfo();
			titleInputInfo.setHint("输入链接内容");
			titleInputInfo.setToken(0);
			InputInfo linkInputInfo = new InputInfo();
			linkInputInfo.setHint("输入链接地址");
			linkInputInfo.setToken(1);
			list.add(titleInputInfo);
			list.add(linkInputInfo);
			mDialog = DialogUtils.createMultiInputAlertDialog(getAc(), 0, "插入链接", list, new DialogUtils.MultiInputCallback() {
				@Override
				public void onDialogOK(List<Pair<Integer, String>> allEditTextData, int token) {
					String link = "";
					String title = "";
					// A blank field shows a toast and returns without dismissing, so the user can
					// correct it in the same dialog.
					for (Pair<Integer, String> item : allEditTextData) {
						if (item.getFirst() == 0) {
							title = item.getSecond();
							if (StringUtils.isBlank(title)) {
								showToast("内容不能为空");
								return;
							}
						} else {
							link = item.getSecond();
							if (StringUtils.isBlank(link)) {
								showToast("链接地址不能为空");
								return;
							}
						}
					}
					if (!link.startsWith("http://") && !link.startsWith("https://")) {
						link = "http://" + link;
					}
					box.getRichEditTextBox().insertLink(link, title);
					mDialog.dismiss();
				}

				@Override
				public void onDialogCancel(int token) {
					mDialog.dismiss();
				}
			});
			mDialog.show();
			VdsAgent.showDialog(mDialog);
		});
	}

	/**
	 * 提交发布回复的内容。
	 */
	private void submit() {
		// Shows the progress dialog before validating; every exit path below, including the blank
		// check, closes it.
		DialogUtils.startProgressDialog(getAc());
		String html = box.getRichEditTextBox().getHtml();

		if (StringUtils.isBlank(html)) {
			showToast(getResources().getString(R.string.error_common_data_empty));
			DialogUtils.closeProgressDialog();
			return;
		}

		// All fields go as strings; toFeed becomes "true" or "false" and decides if the comment is
		// also shared to the feed.
		RequestVo vo = new RequestVo();
		vo.requestDataMap = new HashMap<>();
		vo.setRequestUrl("/comment/create-v2");
		vo.requestDataMap.put("entityId", String.valueOf(mEntityId));
		vo.requestDataMap.put("entityType", String.valueOf(mEntityType));
		vo.requestDataMap.put("commentContent", html);
		vo.requestDataMap.put("toFeed", toFeed ? "true" : "false");
		vo.type = "post";
		vo.obj = CommentResultVO.class;
		Query.queryDataFromServer(vo, new DataCallback<CommentResultVO>() {
			@Override
			public void processError(String code, String message) {
				DialogUtils.closeProgressDialog();
				showToast(message);
			}

			@Override
			public void processData(CommentResultVO commentResultVO) {
				// Success needs a logged-in user and a non-zero comment id; otherwise the post may
				// have landed but the screen can't describe it, so it warns and closes.
				DialogUtils.closeProgressDialog();
				try {
					LoginStateManager loginStateManager = LoginStateManager.INSTANCE;
					UserInfoVo userInfoVo = loginStateManager.getUserInfo();
					int commentId = commentResultVO.getCommentId();
					if (userInfoVo != null && commentId != 0) {
						// 将评论传回给其他页面
						Comment comment = new Comment();
						comment.setContent(commentResultVO.getCommentContent());
						comment.setIsLiked(false);
						comment.setId(commentId);
						comment.setAuthorId(loginStateManager.getUserId());
						comment.setAuthorName(userInfoVo.getNickname());
						comment.setCommentCnt(0);
						comment.setCreateTime(new Date());
						comment.setHeadImg(userInfoVo.getHeadImg());
						comment.setHonorLevel(userInfoVo.getHonorLevel());
						comment.setIdentity(userInfoVo.getIdentity());
						comment.setEntityId(mEntityId);
						// The event is posted before finish() so subscribers get it while this
						// screen is still closing.
						EventBus.getDefault().post(new AddNewCommentRefreshEvent(comment));
						// Returns the launching intent as the result data so the caller can see
						// which entity was commented on.
						if (getIntent() != null) {
							setResult(Activity.RESULT_OK, getIntent());
						}
						finish();
					} else {
						showToast("数据出错，请刷新后检查是否评论成功");
						finish();
					}
				} catch (Exception e) {
					PalLog.printE(e.getMessage());
				}
			}
		});
	}

	/**
	 * 回复前执行敏感信息检测
	 */
	private void submitCheck() {
		// Blank content stops here before the phone/email scan or any request.
		String html = box.getRichEditTextBox().getHtml();
		if (StringUtils.isBlank(html)) {
			showToast(getResources().getString(R.string.error_common_data_empty));
			DialogUtils.closeProgressDialog();
			return;
		}
		// Looks for a phone number or email in the HTML; a non-blank match is shown in the dialog
		// so the user sees what would be published.
		String phoneOrEmail = FormatChecker.findPhoneOrEmailAny(html);
		if (StringUtils.isNotBlank(phoneOrEmail)) {
			mDialog = DialogUtils.createAlertDialogWithButtonTitle(this,
					0,
					"发布回复",
					"回复中可能包含个人信息，确认发布？\n" + phoneOrEmail,
					"取消",
					"确定",
					new DialogUtils.DialogCallback() {
						@Override
						public void onDialogOK(int mArgs) {
							// Confirming submits first, then dismisses the dialog; cancelling only
							// dismisses it and keeps the draft.
							submit();
							mDialog.dismiss();
						}

						@Override
						public void onDialogCancel(int mArgs) {
							mDialog.dismiss();
						}
					});
			mDialog.show();
			VdsAgent.showDialog(mDialog);
		} else {
			submit();
		}
	}

	/**
	 * Makes the target file before launching the camera so the full-size photo is written there
	 * through EXTRA_OUTPUT; if creating it fails, photoURI stays null and no camera starts.
	 */
	private void takePhoto() {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Create the File where the photo should go
		File photoFile = null;
		Uri photoURI = null;
		try {
			photoFile = createImageFile();
			// The FileProvider authority is the package name plus a fixed suffix, which has to
			// match a provider the app declares or getUriForFile throws.
			photoURI = FileProvider.getUriForFile(context,
					context.getApplicationContext().getPackageName() + ".com.elvovel.app.florida.provider",
					photoFile);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// Continue only if there's a camera activity and the File was successfully created
		if (takePictureIntent.resolveActivity(getAc().getPackageManager()) != null && photoURI != null) {
			takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
			// Lets the camera app open the content URI it was handed.
			takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			startActivityForResult(takePictureIntent, 39);
		}
	}

	private void viewPhoto() {
		// The gallery result comes back as request 38 with the picked image's URI.
		Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, 38);
	}

	@Override
	protected void findViewById() {
		mToolbar = findViewById(com.elvovel.app.nc_core.R.id.toolbar_layout);
		// The toolbar is optional and checked for null, while box is used without a check, so the
		// layout must contain it.
		if (mToolbar != null) {
			mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.backarrow));
			mToolbar.setTitle(getResources().getString(R.string.add_comment_title));
			mToolbar.setTitleTextAppearance(getAc(), R.style.ActionBar_TitleTextStyle);
			mToolbar.inflateMenu(R.menu.menu_ok);
		}
		box = findViewById(R.id.chat_msg_input_box);
		box.getRichEditTextBox().setPlaceholder("写下你的评论...");
		box.getRichEditTextBox().loadCSS("file:///assets/nk_discuss.css");
		// Clears the editor before the intent's content, if any, replaces it.
		box.getRichEditTextBox().setHtml("");
		Intent intent = getIntent();
		if (intent != null) {
			mEntityId = intent.getIntExtra("entityId", 0);
			mEntityType = intent.getIntExtra("entityType", 0);
			toFeed = intent.getBooleanExtra("toFeed", false);
			mContent = intent.getStringExtra("content");
			box.getRichEditTextBox().setHtml(StringUtils.isBlank(mContent) ? "" : mContent);
			box.getRichEditTextBox().focusEditor();
			// A missing entityId or entityType (default 0) shows an error and finishes, though the
			// rest of this method still runs.
			if (mEntityType == 0 || mEntityId == 0) {
				showToast(getResources().getString(R.string.error_message_data));
				finish();
			}
		}
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Override
	protected void processLogic() {
		initMessageInputToolBox();
	}

	@Override
	protected void setListener() {
		if (mToolbar != null) {
			// Returns true for every menu item, so all clicks are consumed even though only
			// action_done acts, and only when it isn't a quick repeat tap.
			mToolbar.setOnMenuItemClickListener(menuItem -> {
				if (menuItem.getItemId() == R.id.action_done) {
					if (!CommonUtil.isFastDoubleClick()) {
						submitCheck();
					}
				}
				return true;
			});
			mToolbar.setNavigationOnClickListener(v -> {
				VdsAgent.lambdaOnClick(v);
				processBackEvent();
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes to processBackEvent without reaching super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			processBackEvent();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onBackPressed() {
		// The system back action uses the same handler as the key and the toolbar arrow.
		processBackEvent();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results from the gallery, camera and user search are all ignored.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case 38:
				if (data == null) {
					return;
				}
				// The picked image is decoded at full size from its content URI; decoding or
				// upload-start errors show their message as a toast.
				Bitmap bitmap = null;
				Uri uri = data.getData();
				if (uri == null) {
					return;
				}
				try {
					bitmap = MediaStore.Images.Media.getBitmap(getAc().getContentResolver(), uri);
					addImage(bitmap);
				} catch (Exception e) {
					showToast(e.getMessage());
				}
				break;
			case 39:
				// Reads the photo the camera wrote to mCurrentPhotoPath; a missing or undecodable
				// file ends here without a message.
				Bitmap bitmapPhoto = null;
				File file = null;
				try {
					file = new File(mCurrentPhotoPath);
					bitmapPhoto = BitmapFactory.decodeStream(new FileInputStream(file));
				} catch (FileNotFoundException e) {
					PalLog.printE(e.getMessage());
				}
				if (bitmapPhoto == null) {
					return;
				} else {
					// Copies the photo into the system image store before addImage, since the
					// upload task recycles the bitmap once it finishes.
					MediaStore.Images.Media.insertImage(getAc().getContentResolver(),
							bitmapPhoto, SOURCE_IMAGE_NAME, null);
					addImage(bitmapPhoto);
				}
				break;
			case 79:
				// Mention only if a user came back and the HTML still ends in "@". For "hi @" and
				// user 12 named "a&b", the "@" is dropped and the link with data-card-uid="12" and
				// text "@a&amp;b" plus a space is appended.
				UserCommonSetting.User user = (UserCommonSetting.User) data.getSerializableExtra("user");
				if (user != null && StringUtils.endsWith(box.getRichEditTextBox().getHtml(), "@")) {
					String insertText = "<a href=\"javascript:void(0);\" data-card-uid=\"" + user.getId() + "\" >@"
							+ TextUtils.htmlEncode(user.getNickname() == null ? "" : user.getNickname()) + "</a> ";
					box.getRichEditTextBox().setHtml(box.getRichEditTextBox().getHtml()
							.substring(0, box.getRichEditTextBox().getHtml().length() - 1) + insertText);
					box.getRichEditTextBox().focusEditor();
				}
				break;
			default:
				break;
		}
	}
}
